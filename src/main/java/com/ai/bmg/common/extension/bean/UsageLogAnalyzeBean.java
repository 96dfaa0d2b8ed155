/*
 * Holds one usage-log analysis record that Spring Data Redis stores under the UsageLogAnalyzeBean
 * keyspace, keyed by abilityIdAndtenantId; the array fields are read and written only through
 * plain accessors.
 */
package com.ai.bmg.common.extension.bean;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;

@RedisHash("UsageLogAnalyzeBean")
public class UsageLogAnalyzeBean {
	/**
	 * Used as the entity id, so saving another bean with the same value replaces the stored
	 * record.
	 */
	@Id
	private String abilityIdAndtenantId;
	/**
	 * Getters and setters hand out and keep the caller's array reference, so later edits to that
	 * array show in this bean.
	 */
	private String[] datesOfLastTenDays;
	private int[] failTimesByDoneDate;
	private int[] successTimesByDoneDate;
	private String[] successRatio;

	public void setAbilityIdAndtenantId(String abilityIdAndtenantId) {
		this.abilityIdAndtenantId = abilityIdAndtenantId;
	}

	public String[] getDatesOfLastTenDays() {
		return datesOfLastTenDays;
	}

	public void setDatesOfLastTenDays(String[] datesOfLastTenDays) {
		this.datesOfLastTenDays = datesOfLastTenDays;
	}

	public int[] getFailTimesByDoneDate() {
		return failTimesByDoneDate;
	}

	public void setFailTimesByDoneDate(int[] failTimesByDoneDate) {
		this.failTimesByDoneDate = failTimesByDoneDate;
	}

	public int[] getSuccessTimesByDoneDate() {
		return successTimesByDoneDate;
	}

	public void setSuccessTimesByDoneDate(int[] successTimesByDoneDate) {
		this.successTimesByDoneDate = successTimesByDoneDate;
	}

	public String[] getSuccessRatio() {
		return successRatio;
	}

	public void setSuccessRatio(String[] successRatio) {
		this.successRatio = successRatio;
	}
}
