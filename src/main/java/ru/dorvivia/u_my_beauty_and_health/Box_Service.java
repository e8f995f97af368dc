package ru.dorvivia.u_my_beauty_and_health;

/**
 * Holds one service row: a position number, three ids, a name, a cost and info text.
 * Box_ServiceAdapter compares service_cost with "0", so that field must not be null.
 */
public class Box_Service {

	int n, _id, id_service, id_company;
	String service_name, service_cost, service_info;
	
	public Box_Service( 
			int n, 
			int _id,
			int id_service, 
			int id_company, 
			String service_name,
			String service_cost, 
			String service_info
			) 
		 { 
		
		 this.n = n;
		 this._id = _id;
		 this.id_service = id_service;
		 this.id_company = id_company;
		 this.service_name = service_name;
		 this.service_cost = service_cost;
		 this.service_info = service_info;
		 		
	} // end constructor
	
}
