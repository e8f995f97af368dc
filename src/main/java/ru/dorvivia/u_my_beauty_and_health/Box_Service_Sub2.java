package ru.dorvivia.u_my_beauty_and_health;

/**
 * Holds a numbered service entry with an _id, an id_level_2, a name, a cost string and an info
 * string. The constructor only assigns each argument to the field of the same name.
 */
public class Box_Service_Sub2 {

	int n, _id, id_level_2;
	String service_name, service_cost, service_info;
	
	public Box_Service_Sub2( 
			int n, 
			int _id,
			int id_level_2,
			String service_name,
			String service_cost, 
			String service_info
			) 
		 { 
		
		 this.n = n;
		 this._id = _id;
		 this.id_level_2 = id_level_2;
		 this.service_name = service_name;
		 this.service_cost = service_cost;
		 this.service_info = service_info;
		 		
	} // end constructor
	
}
