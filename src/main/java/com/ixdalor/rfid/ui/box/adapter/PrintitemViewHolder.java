/*
 * Holds one print row's views and toggles its detail section when the header card is tapped. The
 * constructor keeps the layout's label texts so PrintAdapter can rebuild each text from them on
 * every bind. The expanded flag and measured height live in the holder, so a recycled holder keeps
 * its last state when it is bound to another box. Each toggle runs a 200 ms animator over values
 * derived from the header's first measured height. Collapsing also fades the detail section out
 * before hiding it.
 */
package com.ixdalor.rfid.ui.box.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdalor.rfid.R;

public class PrintitemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    CardView heardercardvw;
    TextView boxnumber;
    TextView locationtxt;
    TextView noofbagstxt;
    Button printplasmalbtn;
    Button pintrfidlbtn;
    Button editlbtn;
    LinearLayout customeview;
    ImageView imgarrow;
    // The layout's label texts, kept so that a row bound again starts from them, not from its last text.
    CharSequence boxnumberLabel, locationLabel, noofbagsLabel;

    /**
     * Header height, taken on the first click and reused afterwards; 0 means not yet measured.
     */
    private int originalHeight = 0;
    /**
     * Starts true, so the first tap collapses the row.
     */
    private boolean isViewExpanded = true;


    PrintitemViewHolder(View itemView) {
        super(itemView);

        heardercardvw = itemView.findViewById(R.id.heardercardvw);
        heardercardvw.setOnClickListener(this);
        boxnumber = itemView.findViewById(R.id.boxnumber);
        locationtxt = itemView.findViewById(R.id.locationtxt);
        noofbagstxt = itemView.findViewById(R.id.noofbagstxt);
        printplasmalbtn = itemView.findViewById(R.id.printplasmalbtn);
        pintrfidlbtn = itemView.findViewById(R.id.pintrfidlbtn);
        editlbtn = itemView.findViewById(R.id.editlbtn);
        customeview = itemView.findViewById(R.id.customeview);
        imgarrow = itemView.findViewById(R.id.imgarrow);
        boxnumberLabel = boxnumber.getText();
        locationLabel = locationtxt.getText();
        noofbagsLabel = noofbagstxt.getText();
        if (!isViewExpanded) {
            customeview.setVisibility(View.GONE);
            customeview.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (originalHeight == 0) {
            // view is the header card, the only view this listener is attached to.
            originalHeight = view.getHeight();
        }
        ValueAnimator valueAnimator;
        if (!isViewExpanded) {

            customeview.setVisibility(View.VISIBLE);
            customeview.setEnabled(true);
            isViewExpanded = true;
            imgarrow.setImageResource(R.drawable.arrow_down);
            // The expanded end is three times the header height: a 100 px header animates from 100
            // to 300.
            valueAnimator = ValueAnimator.ofInt(originalHeight, originalHeight + (int) (originalHeight * 2.0));
        } else {
            // A collapsed row's arrow points up.
            imgarrow.setImageResource(R.drawable.arrow_up);

            isViewExpanded = false;
            valueAnimator = ValueAnimator.ofInt(originalHeight + (int) (originalHeight * 2.0), originalHeight);
            AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgarrow.setImageResource(R.drawable.arrow_up);
                    // Hiding waits for the 200 ms fade, so the section stays visible while it
                    // fades; GONE also removes its space from the layout.
                    customeview.setVisibility(View.GONE);
                    customeview.setEnabled(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            customeview.startAnimation(anim);

        }

        // Both directions use the same 200 ms duration and ease-in-out curve as the fade.
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        valueAnimator.start();

    }
}
