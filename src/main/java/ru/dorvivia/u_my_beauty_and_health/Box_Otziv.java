/*
 * Holds one review row for Box_Otziv_Adapter: an id, four display strings and otziv_ocenka, a
 * score kept as text that the adapter parses to decide how many of five stars to show.
 */
package ru.dorvivia.u_my_beauty_and_health;

public class Box_Otziv {
	
	int id;
	String master_fio, service_name, otziv_text, otziv_date, otziv_ocenka;
	
	public Box_Otziv(
			
			int id,
			String master_fio,
			String service_name,
			String otziv_text,
			String otziv_date,
			String otziv_ocenka
			
			) { 
		
		 this.id = id;
		 this.master_fio = master_fio;
		 this.service_name = service_name;
		 this.otziv_text = otziv_text;
		 this.otziv_date = otziv_date;
		 this.otziv_ocenka =  otziv_ocenka;
		 		
	} // end constructor
}
