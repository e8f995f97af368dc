package ru.dorvivia.u_my_beauty_and_health;

/**
 * Pairs an int id with a byte array; the array is stored by reference and not copied.
 */
public class Box_Cert {

	int id_photo;
	byte[] pic;
	
	public Box_Cert(int id_photo, byte[] pic) 
	{ 
		
		this.id_photo = id_photo;
		this.pic = pic;
		
	} // end constructor
	
}
