package ru.dorvivia.u_my_beauty_and_health;

/**
 * Holds a numbered entry with an _id, an id_level_1 and a service name, each stored as the
 * constructor receives it.
 */
public class Box_Service_Sub {

	int n, _id, id_level_1;
	String service_name;
	 
	public Box_Service_Sub(
			int n, 
			int _id, 
			int id_level_1, 
			String service_name	
			
		) 
		{ 
		
		this.n = n;
		this._id = _id;
		this.id_level_1 = id_level_1;
		this.service_name = service_name;
		
	} // end constructor
	
}
