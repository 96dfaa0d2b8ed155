/*
 * Exposes Spring Data CRUD access to UsageLogAnalyzeBean records by their string id.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.common.extension.bean.UsageLogAnalyzeBean;

import org.springframework.data.repository.CrudRepository;

public interface UsageLogRedisRepository extends CrudRepository<UsageLogAnalyzeBean, String> {
	default UsageLogAnalyzeBean findByAbilityAndTenantId(String abilityIdAndtenantId) {
		// Gives null instead of an empty Optional when no record has that id.
		return findById(abilityIdAndtenantId).orElse(null);
	}

	default void clean() {
		deleteAll();
	}
}
