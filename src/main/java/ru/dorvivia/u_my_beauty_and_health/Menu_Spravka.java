/*
 * Shows a help screen with five topic buttons and a shared title/text pair. Each button loads its
 * own spravka_titleN and spravka_textN strings into the two text views. It then calls CHOISE with
 * its number, which paints that button white and the other four black. On creation the screen
 * opens on topic 1 and loads a Yandex banner whose size depends on the physical screen height.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.BannerAdView;

public class Menu_Spravka extends Activity implements View.OnClickListener
{
ImageView img_spravka_back;    
Button btn_spravka1,btn_spravka2,btn_spravka3,btn_spravka4,btn_spravka5;
TextView tv_spravka_text,tv_spravka_title;
/**
 * Index order must match the button number minus one, because CHOISE finds the highlighted button
 * by that index.
 */
Button mas_btn_id[]=new Button[5];
BannerAdView mBannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {super.onCreate(savedInstanceState);
     setContentView(R.layout.menu_spravka);
     img_spravka_back= (ImageView)findViewById(R.id.img_spravka_back);
     img_spravka_back.setOnClickListener(this);
     btn_spravka1=(Button)findViewById(R.id.btn_spravka1);btn_spravka1.setOnClickListener(this);
     btn_spravka2=(Button)findViewById(R.id.btn_spravka2);btn_spravka2.setOnClickListener(this);
     btn_spravka3=(Button)findViewById(R.id.btn_spravka3);btn_spravka3.setOnClickListener(this);
     btn_spravka4=(Button)findViewById(R.id.btn_spravka4);btn_spravka4.setOnClickListener(this);
     btn_spravka5=(Button)findViewById(R.id.btn_spravka5);btn_spravka5.setOnClickListener(this);
     tv_spravka_title=(TextView)findViewById(R.id.tv_spravka_title);
     tv_spravka_text=(TextView)findViewById(R.id.tv_spravka_text);
     mas_btn_id[0]=btn_spravka1;mas_btn_id[1]=btn_spravka2;mas_btn_id[2]=btn_spravka3;mas_btn_id[3]=btn_spravka4;
     mas_btn_id[4]=btn_spravka5;  
     tv_spravka_title.setText(getResources().getText(R.string.spravka_title1));
     tv_spravka_text.setText(getResources().getText(R.string.spravka_text1));
     // Topic 1 is shown and highlighted at start, so the screen never opens with empty text.
     CHOISE(1);REKLAMA();
    }

private void REKLAMA() 
{int h = Resources.getSystem().getDisplayMetrics().heightPixels;
     mBannerAdView= (BannerAdView)findViewById(R.id.banner_ad_3);
     // taller screens get the larger banner
     if(h>=1800){new YandexAdBanner(mBannerAdView,"300x250");}
      else{new YandexAdBanner(mBannerAdView,"320x50");}                                 
}


	@Override
	public void onBackPressed()
	{finish();
     super.onBackPressed();
	}


    @Override
    public void onClick(View v) 
    {
     // Each button id is checked by its own if; the ids are distinct, so one click updates one
     // topic.
     if(v.getId()==R.id.img_spravka_back){finish();}
     if(v.getId()==R.id.btn_spravka1)
     {tv_spravka_title.setText(getResources().getText(R.string.spravka_title1));
      tv_spravka_text.setText(getResources().getText(R.string.spravka_text1));
      CHOISE(1);
     }
     if(v.getId()==R.id.btn_spravka2)
     {tv_spravka_title.setText(getResources().getText(R.string.spravka_title2));
      tv_spravka_text.setText(getResources().getText(R.string.spravka_text2));
      CHOISE(2);
     }
     if(v.getId()==R.id.btn_spravka3)
     {tv_spravka_title.setText(getResources().getText(R.string.spravka_title3));
      tv_spravka_text.setText(getResources().getText(R.string.spravka_text3));
      CHOISE(3);
     }
     if(v.getId()==R.id.btn_spravka4)
     {tv_spravka_title.setText(getResources().getText(R.string.spravka_title4));
      tv_spravka_text.setText(getResources().getText(R.string.spravka_text4));
      CHOISE(4);
     }
     if(v.getId()==R.id.btn_spravka5)
     {tv_spravka_title.setText(getResources().getText(R.string.spravka_title5));
      tv_spravka_text.setText(getResources().getText(R.string.spravka_text5));
      CHOISE(5);
     }
    
    }

// highlights the selected button (1-based), the rest turn black
private void CHOISE(int flag) {
		// For CHOISE(3), only index 2 (btn_spravka3) turns white. A flag outside 1..5 matches no
		// index and turns all five black.
		for(int i=0; i<mas_btn_id.length; i++)
		{if(i==flag-1)
		 {mas_btn_id[i].setTextColor(Color.WHITE);}
	     else
	    {mas_btn_id[i].setTextColor(Color.BLACK);
	    }	
		}	
}

}
