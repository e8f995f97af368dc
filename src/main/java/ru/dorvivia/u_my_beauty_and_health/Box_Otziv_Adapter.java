/*
 * Feeds Box_Otziv reviews into an Android list view with the item_box_otziv layout. getView fills
 * in the name, service and text, plus the date after it passes through Pref's De_Convert_Date. It
 * then shows the score as up to five star images: it first makes every star visible, and then
 * SHOW_STAR hides the stars above the parsed score. Both steps collect the star views by walking
 * resource ids from img_star_1 to img_star_5 into the shared mas_img array, which is overwritten
 * for every row.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Box_Otziv_Adapter extends BaseAdapter {
	
	Context ctx;
	LayoutInflater inflater;
	ArrayList<Box_Otziv> objects;
	
	/**
	 * Shared by all rows and refilled on each getView call. It has five slots, so the id range
	 * walked below must span at most five ids.
	 */
	ImageView[] mas_img = new ImageView[5];
	/**
	 * Stars are found by counting up from this id to lastStarId, so the loops depend on the five
	 * star ids being consecutive ascending integers.
	 */
	int firstStarId =  R.id.img_star_1;
	int lastStarId =  R.id.img_star_5;
	
	//***********************************************
	
	// конструктор 
	Box_Otziv_Adapter(Context context, ArrayList<Box_Otziv> products) {
		ctx = context;
		objects = products;
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	//----------------------------------------------------------------------------
	
	// кол-во объектов
	public int getCount() {
		return objects.size();
	}
	
	//--------------------------------------------------------------

	// item
	public Object getItem(int position) {
		return objects.get(position);
	}

	//--------------------------------------------------------------

	// item 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// используем созданные, но не используемые view
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.item_box_otziv, parent, false);
		}
		
		// текущий экземпляр
		Box_Otziv box_Otziv = getBox_Otziv(position);
		
		//----------------------------------------------------------------
		
		TextView tv_fio_otziv = (TextView) view.findViewById(R.id.tv_fio_otziv);
		TextView tv_otziv_service = (TextView) view.findViewById(R.id.tv_otziv_service);
		TextView tv_otziv_text = (TextView) view.findViewById(R.id.tv_otziv_text);
		TextView tv_otziv_date = (TextView) view.findViewById(R.id.tv_otziv_date);
		
		tv_fio_otziv.setText(box_Otziv.master_fio);
		tv_otziv_service.setText(box_Otziv.service_name);
		tv_otziv_text.setText(box_Otziv.otziv_text);
		tv_otziv_date.setText(Pref.getInstance(ctx).De_Convert_Date(box_Otziv.otziv_date));
		
		//Отображаем звезды -------------------------------
		
		int x = -1;
	    // Resetting every star to visible first means a recycled row does not keep stars hidden
	    // for an earlier score. With a null or empty score SHOW_STAR changes nothing, so all five
	    // stars stay shown.
	    for (int i = firstStarId; i <= lastStarId; i++) {
	    	
	    	x++;
	    
	    	// Задаем видимость звезд по очереди // берем картинку
	    	mas_img[x] = (ImageView) view.findViewById(i);
	    
	    	mas_img[x].setVisibility(View.VISIBLE);
	   
	    } // for i
		
	    // показываем звезду или скрываем
	    SHOW_STAR(box_Otziv.otziv_ocenka, view);
	    
		return view;
		
	} // end getView --------------------------------------------
	
	// Вывод ЗВЕЗД
	private void  SHOW_STAR(String ocenka, View view) {
		
		// A null or empty score leaves the stars as getView set them. Any other text must parse as
		// an int, or Integer.parseInt throws NumberFormatException out of getView.
		if (ocenka != null && !ocenka.isEmpty()) {
			
			int x = -1;
			
	        int current = Integer.parseInt(ocenka);
	        
		    // Отображаем звезды -------------------------------
	       
		    for (int i = firstStarId; i <= lastStarId; i++) {
		    	
		    	x++;
		    
		    	// Задаем видимость звезд по очереди
		    	mas_img[x] = (ImageView) view.findViewById(i);
		    	
		    	// x is zero-based, so star x+1 shows when it does not exceed the score. For "3",
		    	// stars 1 to 3 are visible and stars 4 and 5 invisible; 0 or a negative score
		    	// hides all five, and 6 or more shows all five.
		    	if(x+1 <= current) {
		    		mas_img[x].setVisibility(View.VISIBLE);
		    	} else {
		    		// INVISIBLE, unlike GONE, keeps the hidden star's space, so the visible stars
		    		// stay in place.
		    		mas_img[x].setVisibility(View.INVISIBLE);
		    	}
		    
		    } // for i
			
		} // end if
		
	} // END	SHOW_STAR -----------------
	
	//---------------------------------------------------------------

	// элемент по позиции
	private Box_Otziv getBox_Otziv(int position) {
		return ((Box_Otziv) getItem(position));
	}

	//--------------------------------------------------------------

	// id 
	public long getItemId(int position) {
		// The position serves as the id, so ids shift when items before a row are added or
		// removed.
		return position;
	}
    
}
