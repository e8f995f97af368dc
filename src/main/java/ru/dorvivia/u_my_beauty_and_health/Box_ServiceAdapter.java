/*
 * Feeds Box_Service rows into an Android list view with the item_service layout. getView reuses a
 * recycled row when one is offered, writes the service name and cost, and then picks the icon
 * beside the cost. A cost of exactly "0" swaps the rub drawable for right_1 and hides the cost
 * text. Items come straight from the caller's list, and positions serve as ids.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Box_ServiceAdapter extends BaseAdapter {
	
	Context ctx;
	LayoutInflater inflater;
	LayoutInflater inflater1;
	Intent intent;
	
	ArrayList<Box_Service> objects;
	
	int[] colors = new int[3]; // фон строк (чет/нечет)
	

	//***********************************************
	
	// конструктор 
	Box_ServiceAdapter(Context context, ArrayList<Box_Service> products) {
		ctx = context;
		objects = products;
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater1 = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// используем созданные, но не используемые view
		View view = convertView;
		// The layout is inflated only when nothing is recycled. A reused row still carries the
		// previous item's icon and cost visibility, which the cost check below always overwrites.
		if (view == null) {
			view = inflater.inflate(R.layout.item_service, parent, false);
		}
		
		// текущий экземпляр
		Box_Service box_Service = getBox_Service(position);
		
		//----------------------------------------------------------------
		
		TextView service_name = (TextView) view.findViewById(R.id.tv_service_name);
		TextView service_cost = (TextView) view.findViewById(R.id.tv_service_cost);
		ImageView img_rub = (ImageView) view.findViewById(R.id.img_rub1);
		
		service_name.setText(box_Service.service_name);
		service_cost.setText(box_Service.service_cost);
		
		// Both branches set the icon and the visibility, so recycled rows are reset. Only the
		// exact string "0" matches: "0.00" or " 0" show the cost with the rub icon, and a null
		// service_cost throws NullPointerException here.
		if(box_Service.service_cost.equals("0")) {
			img_rub.setImageResource(R.drawable.right_1);
			service_cost.setVisibility(View.INVISIBLE);
		} else {
			img_rub.setImageResource(R.drawable.rub);
			service_cost.setVisibility(View.VISIBLE);
		}
		
		// цвета фона
		colors[0] = Color.parseColor("#FFDDDDDD"); // нечет
		colors[1] = Color.parseColor("#FFCCCCCC"); // чет
		
		return view;
	} // end getView
	//---------------------------------------------------------------

	// элемент по позиции
	private Box_Service getBox_Service(int position) {
		// getItem throws IndexOutOfBoundsException for a position outside the list; the cast
		// matches the list's element type.
		return ((Box_Service) getItem(position));
	}

	//--------------------------------------------------------------

	// id 
	public long getItemId(int position) {
		// Ids equal positions, so they change when items before a row are added or removed.
		return position;
	}
    
}
