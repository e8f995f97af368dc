/*
 * Feeds a list of Box_Akcii into an Android list view. getCount and getItem read the caller's list
 * directly, and getView inflates item_akcii only when no recycled row is offered, then fills in
 * the number, service name, date range and both costs. Each call also colors the number strip from
 * the item's flag and the whole row by position parity. Because both colors are set on every call,
 * a recycled row never keeps the previous item's colors.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Box_AkciiAdapter extends BaseAdapter {
	
	Context ctx;
	
	LayoutInflater inflater;
	
	/**
	 * The caller's list itself, not a copy, so a later getCount or getView call sees any changes
	 * made to it.
	 */
	ArrayList<Box_Akcii> objects;
	
	/**
	 * Refilled on every getView call: slots 0 and 1 hold the row backgrounds, and slots 2 and 3
	 * hold the flag colors.
	 */
	int[] colors = new int[4]; // фон строк (чет/нечет) и цвета флага
	
	//***********************************************
	
	Box_AkciiAdapter(Context context, ArrayList<Box_Akcii> products) {
		ctx = context;
		objects = products;
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	//----------------------------------------------------------------------------
	

	public int getCount() {
		return objects.size();
	}

	//--------------------------------------------------------------

	public Object getItem(int position) {
		return objects.get(position);
	}

	//--------------------------------------------------------------

	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed before a
		// row.
		return position;
	}

	//--------------------------------------------------------------

	public View getView(int position, View convertView, ViewGroup parent) {
		
		// используем созданные, но не используемые view
		View view = convertView;
		// A reused view already holds item_akcii's children, so the findViewById lookups below
		// work whether the row was inflated or recycled.
		if (view == null) {
			view = inflater.inflate(R.layout.item_akcii, parent, false);
		}
		
		// элемент по позиции
		Box_Akcii box_Akcii = getBox_Akcii(position);
		
		// --------------------- новые id ------------------------------
		
		LinearLayout lay_akcii_n = (LinearLayout) view.findViewById(R.id.lay_akcii_n);
		 	
		TextView tv_akcii_n = (TextView) view.findViewById(R.id.tv_akcii_n);
		
		TextView tv_akcii_service_name = (TextView) view.findViewById(R.id.tv_akcii_service_name);
		
		TextView tv_akcii_ot = (TextView) view.findViewById(R.id.tv_akcii_ot);
		TextView tv_akcii_do = (TextView) view.findViewById(R.id.tv_akcii_do);
		
		TextView tv_akcii_cost_old = (TextView) view.findViewById(R.id.tv_akcii_cost_old);
		TextView tv_akcii_cost_new = (TextView) view.findViewById(R.id.tv_akcii_cost_new);
		
		
		// ------------------- запись полей ------------------------------
		
		// порядковый номер
		tv_akcii_n.setText(""+ box_Akcii.n);
	
		// Услуга
		tv_akcii_service_name.setText(box_Akcii.service_name);
		
		// Даты с - по
		tv_akcii_ot.setText(box_Akcii.date_ot);
		tv_akcii_do.setText(box_Akcii.date_do);
		
		// Стоимость старая и новая
		tv_akcii_cost_old.setText(box_Akcii.service_cost);
		tv_akcii_cost_new.setText(box_Akcii.service_cost_new);
		
		// Цвета строк и флага
		colors[0] = Color.parseColor("#FFDDDDDD"); // нечет
		colors[1] = Color.parseColor("#FFCCCCCC"); // чет
		// The flag test below reads these slots: flag 1 uses slot 3 and flag 0 uses slot 2, while
		// any other value, such as 2 or -1, falls back to Color.WHITE.
		colors[2] = Color.parseColor("#FFFF5C5C");
		colors[3] = Color.parseColor("#FF3EC730");
		
		// Цвет по флагу
		if (box_Akcii.flag == 1) {
			
			// Зеленый
			lay_akcii_n.setBackgroundColor(colors[3]);
			
		} else if (box_Akcii.flag == 0) {
		
			// Красный
			lay_akcii_n.setBackgroundColor(colors[2]);
			
		} else {
			
			// Белый - прочие значения
			lay_akcii_n.setBackgroundColor(Color.WHITE);
		
		} // ------------- end if flag ------------------------------
		
		// основной фон строк
		if (position%2 == 0) {
			// Position 0 gets colors[0], position 1 gets colors[1], position 2 gets colors[0]
			// again, and so on.
			view.setBackgroundColor(colors[0]);
		} else {
			view.setBackgroundColor(colors[1]);
		}
		
		return view;
	} // end getView
	
	//---------------------------------------------------------------

	// элемент по позиции
	private Box_Akcii getBox_Akcii(int position) {
		// getItem uses ArrayList.get, so a position outside the list throws
		// IndexOutOfBoundsException before this cast runs.
		return ((Box_Akcii) getItem(position));
	}
	
    
}
