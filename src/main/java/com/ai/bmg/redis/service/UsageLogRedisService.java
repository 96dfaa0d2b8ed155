/*
 * Turns per-key usage statistics maps into UsageLogAnalyzeBean objects saved through the Redis
 * repository, and rebuilds the same map shape when one is read back. Reads join ability and tenant
 * ids with "#", so saved keys need that form to be found.
 */
package com.ai.bmg.redis.service;

import com.ai.bmg.common.extension.bean.UsageLogAnalyzeBean;
import com.ai.bmg.metadata.redis.repository.UsageLogRedisRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class UsageLogRedisService {
	@Autowired
	UsageLogRedisRepository usageLogRedisRepository;
	
	/**
	 * Each value map must hold int arrays under "failCountByDate" and "successCountByDate" and
	 * String arrays under "doneDate" and "successRatio". Any other type throws ClassCastException,
	 * and a missing key leaves that bean field null.
	 */
	public void saveUsageLogAnalyze(Map<String,Map> analyzeBeans) {
		List<UsageLogAnalyzeBean> list=new ArrayList<UsageLogAnalyzeBean>();
		for(String key:analyzeBeans.keySet()) {
			Map abiAndTenant=analyzeBeans.get(key);
			int[] failCountByDate=(int[])abiAndTenant.get("failCountByDate");
			int[] successCountByDate=(int[])abiAndTenant.get("successCountByDate");
			String[] doneDate=(String[]) abiAndTenant.get("doneDate");
			String[] successRatio=(String[]) abiAndTenant.get("successRatio");
			
			UsageLogAnalyzeBean usageLogAnalyzeBean=new UsageLogAnalyzeBean();
			usageLogAnalyzeBean.setAbilityIdAndtenantId(key);
			usageLogAnalyzeBean.setDatesOfLastTenDays(doneDate);
			usageLogAnalyzeBean.setFailTimesByDoneDate(failCountByDate);
			usageLogAnalyzeBean.setSuccessTimesByDoneDate(successCountByDate);
			usageLogAnalyzeBean.setSuccessRatio(successRatio);
			
			list.add(usageLogAnalyzeBean);
		}
		
		// All beans are built before any save, so a cast failure in the first loop stores nothing.
		for(UsageLogAnalyzeBean bean:list) {
			usageLogRedisRepository.save(bean);
		}
		
	}
	
	/**
	 * Returns null when nothing matches. Otherwise it returns a map with the four keys
	 * saveUsageLogAnalyze reads.
	 */
	public Map getUsageLogAnalyzeByAbilityIdAndTenantId(String abilityId,String tenantId) {
		// For example, ability "a1" and tenant "t2" look up the key "a1#t2".
		UsageLogAnalyzeBean bean=usageLogRedisRepository.findByAbilityAndTenantId(abilityId+"#"+tenantId);
		if(null==bean) {
			return null;
		}
		Map analyzeMap=new HashMap();
		analyzeMap.put("failCountByDate", bean.getFailTimesByDoneDate());
		analyzeMap.put("successCountByDate", bean.getSuccessTimesByDoneDate());
		analyzeMap.put("doneDate", bean.getDatesOfLastTenDays());
		analyzeMap.put("successRatio", bean.getSuccessRatio());
		
		return analyzeMap;
	}
	
	public void clearAll() {
		usageLogRedisRepository.clean();
	}
	
}
