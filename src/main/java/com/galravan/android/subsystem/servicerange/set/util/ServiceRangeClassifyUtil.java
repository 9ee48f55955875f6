/*
 * Groups sites by their parent's id into a map kept by a lazily created shared instance. Each call
 * builds a new map, so a map returned earlier is not changed by later calls.
 */
package com.galravan.android.subsystem.servicerange.set.util;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import web.application.entity.Site;

public class ServiceRangeClassifyUtil {
	
	public static ServiceRangeClassifyUtil util;
	
	private Map<Long, List<Site>> classifySites;

	public static ServiceRangeClassifyUtil getInstance(){
		if (util==null) {
			util = new ServiceRangeClassifyUtil();
		}
		return util;
	}

	/**
	 * 按父级区域的id对区域分组
	 */
	@SuppressLint("UseSparseArrays")
	public Map<Long, List<Site>> getCompanyServiceSite(List<Site> sites){
		classifySites = new HashMap<Long, List<Site>>();
		for (int i = 0; i < sites.size(); i++) {
			// Every site must have a non-null parent, or this throws. Sites sharing a parent id go
			// into one list in input order, while the order of groups follows HashMap and is
			// unspecified.
			Long parentId = sites.get(i).getParent().getId();
			if (!classifySites.containsKey(parentId)) {
				List<Site> sits = new ArrayList<Site>();
				sits.add(sites.get(i));
				classifySites.put(parentId, sits);
			}else {
				classifySites.get(parentId).add(sites.get(i));
			}
		}
		return classifySites;
	}
}
