/*
 * Feeds Box_Master records into an Android list view that uses the item_master layout. getView
 * reuses a recycled row when one is offered and writes the three name parts. It then decodes the
 * stored avatar bytes into a Bitmap, asks PhotoUse for a rounded copy and shows the result. The
 * adapter reads the caller's list directly, and ids are simply positions.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Box_MasterAdapter extends BaseAdapter {
	
	Context ctx;
	
	LayoutInflater inflater;
	
	LayoutInflater inflater1;
	
	Intent intent;
	
	ArrayList<Box_Master> objects;
	
	int[] colors = new int[3]; // фон строк (чет/нечет)
	
	//***********************************************
	
	// конструктор 
	Box_MasterAdapter(Context context, ArrayList<Box_Master> products) {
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

	// id 
	public long getItemId(int position) {
		// The position is returned as the id, so ids are not stable when the list changes.
		return position;
	}

	//--------------------------------------------------------------

	// item 
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// используем созданные, но не используемые view
		View view = convertView;
		// The layout is inflated only when no recycled row is offered; a reused row keeps its
		// children, so the lookups below work either way.
		if (view == null) {
			view = inflater.inflate(R.layout.item_master, parent, false);
		}
		
		// текущий экземпляр
		Box_Master box_Master = getBox_Master(position);
		
		//----------------------------------------------------------------
		
		TextView master_surname = (TextView) view.findViewById(R.id.tv_master_surname);
		TextView master_name = (TextView) view.findViewById(R.id.tv_master_name);
		TextView master_otchestvo = (TextView) view.findViewById(R.id.tv_master_otchestvo);
		ImageView img_avatar = (ImageView) view.findViewById(R.id.img_avatar);
		
		master_surname.setText(box_Master.master_surname);
		master_name.setText(box_Master.master_name);
		master_otchestvo.setText(box_Master.master_otchestvo);
		
		// Аватар ---------------------------------------------------------------
		
		Bitmap bitmap = BitmapFactory.decodeByteArray(box_Master.photo_avatar, 0, box_Master.photo_avatar.length);
		
		// A null photo_avatar throws on the decode line above, before this block is reached. If
		// anything inside the block throws, including a null bitmap from bytes that fail to
		// decode, the exception is dropped and bitmap keeps its decoded value. The avatar then
		// shows unrounded, or is cleared when decoding gave null.
		try {
			
			// Для круглых изображений
			int pixels = 100; // Скругление углов
			// The new PhotoUse instance is not stored. The next line calls getRoundedRectBitmap
			// through the class, passing the corner value and the bitmap's own width and height.
			new PhotoUse(ctx, null, img_avatar, 1);
			bitmap = PhotoUse.getRoundedRectBitmap(bitmap, pixels, bitmap.getWidth(), bitmap.getHeight());
		
		} catch (Exception e) {} // try
		
		img_avatar.setImageBitmap(bitmap);
		
		// цвета фона
		colors[0] = Color.parseColor("#FFDDDDDD"); // нечет
		colors[1] = Color.parseColor("#FFCCCCCC"); // чет
		
		return view;
		
	} // end getView
	
	//---------------------------------------------------------------

	// элемент по позиции
	private Box_Master getBox_Master(int position) {
		// getItem uses ArrayList.get, so a position outside the list throws
		// IndexOutOfBoundsException.
		return ((Box_Master) getItem(position));
	}
    
}
