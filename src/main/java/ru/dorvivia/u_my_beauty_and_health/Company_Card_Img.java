/*
 * Shows one of the company card's document images full screen and closes on the back icon.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Company_Card_Img extends Activity implements View.OnClickListener {
    ImageView img_back_view_doc;
    ImageView img_doc_full;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_card_img);

        img_back_view_doc=(ImageView)findViewById(R.id.img_back_view_doc);
        img_back_view_doc.setOnClickListener(this);
        img_doc_full=(ImageView)findViewById(R.id.img_doc_full);

        /* устанавливаем на весь эаран выбранный документ */
        Intent intent = getIntent();
        // The view id arrives under the key "v.getId()"; the first of the first ten
        // Company_Card.mas_img views with that id lends its drawable, and if none matches, the
        // full-screen view keeps its layout image.
        int id=intent.getIntExtra("v.getId()", 0);
        for (int i=0; i<10; i++){
            if (Company_Card.mas_img[i].getId()==id){
                img_doc_full.setImageDrawable(Company_Card.mas_img[i].getDrawable());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.img_back_view_doc){
            finish();
        }
    }
}
