/*
 * Holds one master record for Box_MasterAdapter: three ids, three name parts, info text, avatar
 * image bytes, a service id string and five JSONArray fields. The constructor only assigns each
 * argument. The byte array and the JSONArrays are kept by reference, so changes made to them later
 * by whoever built them show up here.
 */
package ru.dorvivia.u_my_beauty_and_health;

import org.json.JSONArray;

public class Box_Master {
	
	int id, id_company, id_master;
	String master_surname, master_name, master_otchestvo, master_info, service_id;
	/**
	 * Box_MasterAdapter decodes these bytes with BitmapFactory and reads their length, so a null
	 * value makes that adapter throw.
	 */
	byte[] photo_avatar;
	JSONArray json_mas_date, json_mas_id, json_mas_time, json_mas_time_free_buzy, json_group_id_service;
	
	public Box_Master(
			
			int id,
			int id_company,
			int id_master, 
			String master_surname, 
			String master_name,
			String master_otchestvo,
			String master_info,
			byte[] photo_avatar,
			String service_id,
			JSONArray json_mas_date,
			JSONArray json_mas_id,
			JSONArray json_mas_time,
			JSONArray json_mas_time_free_buzy,
			JSONArray json_group_id_service
			) 
		 { 
		
		 this.id = id;
		 this.id_company = id_company;
		 this.id_master = id_master;
		 this.master_surname = master_surname;
		 this.master_name = master_name;
		 this.master_otchestvo = master_otchestvo;
		 this.master_info = master_info;
		 this.photo_avatar = photo_avatar;
		 this.service_id = service_id;
		 this.json_mas_date = json_mas_date;
		 this.json_mas_id = json_mas_id;
		 this.json_mas_time = json_mas_time;
		 this.json_mas_time_free_buzy = json_mas_time_free_buzy;
		 this.json_group_id_service = json_group_id_service;
		
	} // end constructor
	
	
}
