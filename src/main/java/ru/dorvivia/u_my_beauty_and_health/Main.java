/*
 * Welcome screen with a ViewFlipper of slides that changes on horizontal flings, a page-indicator
 * image that follows the slide, and a button that opens Main_Start and closes this screen. Flings
 * reach onFling only because onTouchEvent forwards every touch to the GestureDetector. On creation
 * the screen also resets the SMS-not-received flag in Pref and builds Check_Connect and
 * SetUpAlarm, the latter with 10000 ms; neither reference is kept.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class Main extends Activity implements View.OnClickListener{
    Button btn_reg;
    Context ctx;
    ImageView img_points;
    ViewFlipper flipper;
    Animation animFlipInForward,animFlipOutForward,animFlipInBackward,animFlipOutBackward;
    /**
     * Indicator position, kept in 1..3 by Get_Points, which wraps it at both ends.
     */
    int POINTS=1;
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener=new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            // A fling counts only when its horizontal travel exceeds 50 pixels. Any shorter fling
            // changes nothing but is still reported as handled.
            if (e1.getX()-e2.getX()>50) {
                //Свайп влево
                SwipeLeft();
            }
            else if (e2.getX()-e1.getX()>50) {
                // Свайп вправо
                SwipeRight();
            }
            return true;
        }
    };
    GestureDetector gestureDetector=new GestureDetector(getBaseContext(),simpleOnGestureListener);


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Clearing this flag means the next registration attempt starts by requesting an SMS, not
        // by going straight to code entry.
        Pref.getInstance(ctx).setSMS_REG_NOT_COME(0);

        img_points=(ImageView) findViewById(R.id.img_points);
        Get_Points();

        btn_reg=(Button) findViewById(R.id.btn_reg); btn_reg.setOnClickListener(this);

        Check_Connect connect = new Check_Connect(this, null, 0);

        SetUpAlarm setUpAlarm=new SetUpAlarm(this,10000L);
        flipper=(ViewFlipper) findViewById(R.id.viewflipper);
        animFlipInForward=AnimationUtils.loadAnimation(this, R.anim.flip_in);
        animFlipOutForward=AnimationUtils.loadAnimation(this, R.anim.flip_out);
        animFlipInBackward=AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward=AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

    }

    @Override
    protected void onDestroy() {
        if (animFlipInForward!=null) animFlipInForward=null;
        if (animFlipOutForward!=null) animFlipOutForward=null;
        if (animFlipInBackward!=null) animFlipInBackward=null;
        if (animFlipOutBackward!=null) animFlipOutBackward=null;

        super.onDestroy();
    }

    @Override
    protected void onStart() {
         super.onStart();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reg) {
            Intent intent=new Intent(this,Main_Start.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Wraps POINTS into 1..3 and shows the matching dots image. For example, a left swipe from 3
     * gives 4, which becomes 1.
     */
    private void Get_Points() {
        if (POINTS<1) POINTS=3;
        if (POINTS>3) POINTS=1;
        if (POINTS==1) img_points.setImageResource(R.drawable.points_1);
        if (POINTS==2) img_points.setImageResource(R.drawable.points_2);
        if (POINTS==3) img_points.setImageResource(R.drawable.points_3);
    }

    /**
     * A left swipe shows the previous slide with the reverse animations and moves the indicator
     * forward; SwipeRight does the opposite. Slide direction and indicator direction are paired
     * here, so changing one means changing the other.
     */
    private void SwipeLeft(){
        flipper.setInAnimation(animFlipInBackward);
        flipper.setOutAnimation(animFlipOutBackward);
        flipper.showPrevious();
        POINTS++;
        Get_Points();
    }

    private void SwipeRight(){
        flipper.setInAnimation(animFlipInForward);
        flipper.setOutAnimation(animFlipOutForward);
        flipper.showNext();
        POINTS--;
        Get_Points();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
