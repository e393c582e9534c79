/*
 * Holds one purchasable item's fields. Note the constructor takes price before description, unlike
 * the field order.
 */
package com.sg.brironor.pay;

public class PayInfo {
	
	
	//所需RMB
	public int price;
	//说明，弹框显示
	public String discription;
	
	public int index;
	public int reBuy; //可复购
	public String name;
	
	public PayInfo(int index, String name, int price, String discription, int reBuy){
		this.index = index;
		this.name = name;
		this.discription = discription;
		this.price = price;
		this.reBuy = reBuy;
	}
}
