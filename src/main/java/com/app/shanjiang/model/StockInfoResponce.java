/*
 * Holds a response whose data is a list of MemberUserDetail entries, exposed through a plain
 * getter and setter.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

public class StockInfoResponce extends BaseBean implements Serializable{

	private  List<MemberUserDetail> data;



	public List<MemberUserDetail> getData() {
		return data;
	}

	public void setData(List<MemberUserDetail> data) {
		this.data = data;
	}


}
