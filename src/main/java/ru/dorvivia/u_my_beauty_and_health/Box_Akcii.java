/*
 * Holds one row for Box_AkciiAdapter: a sequence number, several int ids, a type string, from and
 * to dates, the old and new cost, info text and an int flag. The constructor copies each argument
 * into the package-visible field of the same name.
 */
package ru.dorvivia.u_my_beauty_and_health;

public class Box_Akcii {

	/**
	 * flag picks the adapter's number-strip color: 1 and 0 each select a set color, and any other
	 * value gives white.
	 */
	int n, _id_Srv, _id, id_service, id_level_1, flag;
	String type, date_ot, date_do, service_name, service_cost, service_cost_new, info;
	
	public Box_Akcii(
			int n, 
			int _id_Srv, 
			String type,
			int _id, 
			int id_service, 
			int id_level_1, 
			String date_ot,
			String date_do,
			String service_name,
			String service_cost, 
			String service_cost_new,
			String info,
			int flag) 
		 { 
		
		this.n = n;
		this._id_Srv = _id_Srv;
		this.type = type;
		this._id = _id;
		this.id_service = id_service;
		this.id_level_1 = id_level_1;
		this.date_ot = date_ot;
		this.date_do = date_do;
		this.service_name = service_name;
		this.service_cost = service_cost;
		this.service_cost_new = service_cost_new;
		this.info =  info;
		this.flag = flag;
		
	} // end constructor
	
	
}
