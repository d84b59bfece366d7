/*
 * Serializable envelope for a forum section list: a success flag, paging values and a message next
 * to a list of BBSPlateCategory items. The paging and message fields are typed Object, so callers
 * must check the runtime type before using them as numbers or text.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛板块
 * 
 */

public class BBSPlates implements Serializable {
	private boolean success;
	private Object totalpage;
	private Object page;

	private Object message;
	private List<BBSPlateCategory> datasource;

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setTotalpage(Object totalpage) {
		this.totalpage = totalpage;
	}

	public void setPage(Object page) {
		this.page = page;
	}

	public void setMessage(Object message) {
		this.message = message;
	}

	public void setDatasource(List<BBSPlateCategory> datasource) {
		this.datasource = datasource;
	}

	public boolean isSuccess() {
		return success;
	}

	public Object getTotalpage() {
		return totalpage;
	}

	public Object getPage() {
		return page;
	}

	public Object getMessage() {
		return message;
	}

	public List<BBSPlateCategory> getDatasource() {
		return datasource;
	}
}
