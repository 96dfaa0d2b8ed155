/*
 * Integration tests over the full Spring context check that UsageLogRedisService round-trips
 * analysis maps, returns null for unknown ids, clears everything, and saves nothing from a batch
 * holding a bad array type.
 */
package com.ai.bmg;

import static org.junit.jupiter.api.Assertions.*;

import com.ai.bmg.redis.service.UsageLogRedisService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class UsageLogRedisServiceTest {
	@Autowired
	UsageLogRedisService service;

	@Test
	void savesReadsAndClears() {
		Map full = new HashMap();
		full.put("failCountByDate", new int[] { 3, 1 });
		full.put("successCountByDate", new int[] { 7, 9 });
		full.put("doneDate", new String[] { "d2", "d1" });
		full.put("successRatio", new String[] { "70%", "90%" });
		// The second entry is an empty map, so its record exists but has no arrays.
		service.saveUsageLogAnalyze(Map.of("a#t", full, "a#u", new HashMap()));
		Map read = service.getUsageLogAnalyzeByAbilityIdAndTenantId("a", "t");
		for (Object key : full.keySet()) {
			assertTrue(Objects.deepEquals(full.get(key), read.get(key)));
		}
		assertNull(service.getUsageLogAnalyzeByAbilityIdAndTenantId("a", "u").get("doneDate"));
		// Nothing was saved for tenant v, so the lookup itself yields null.
		assertNull(service.getUsageLogAnalyzeByAbilityIdAndTenantId("a", "v"));
		service.clearAll();
		assertNull(service.getUsageLogAnalyzeByAbilityIdAndTenantId("a", "t"));
	}

	@Test
	void wrongArrayTypeSavesNothing() {
		// Map.of gives no iteration order, so the good entry may be handled first; the check below
		// then requires that no part of the batch persists.
		Map<String, Map> batch = Map.of("b#good", new HashMap(), "b#bad", Map.of("failCountByDate", new Integer[0]));
		assertThrows(ClassCastException.class, () -> service.saveUsageLogAnalyze(batch));
		assertNull(service.getUsageLogAnalyzeByAbilityIdAndTenantId("b", "good"));
	}
}
