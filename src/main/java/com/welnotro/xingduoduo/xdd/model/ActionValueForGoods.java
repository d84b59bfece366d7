/*
 * Extends the generic ActionValue with one extra list of Brand items, carried alongside what
 * ActionValue already holds.
 */
package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;
import java.util.List;

/**为商家处理商品数据而建的ActionValue类**/
public class ActionValueForGoods<T> extends ActionValue<T> implements Serializable{
	
	private List<Brand> totaldatasource;
	public List<Brand> getTotaldatasource() {
		return totaldatasource;
	}
	public void setTotaldatasource(List<Brand> totaldatasource) {
		this.totaldatasource = totaldatasource;
	}
	
	
}
