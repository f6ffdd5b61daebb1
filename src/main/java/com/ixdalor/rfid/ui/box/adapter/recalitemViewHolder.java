/*
 * Holds one recall row's views and toggles its detail section when the header card is tapped or
 * when setexpanded is called from outside. The expanded flag and first measured height stay in the
 * holder across rebinds, so a recycled holder keeps its last state. A toggle flips the flag at
 * once and starts a 200 ms animator. Collapsing also fades the section out and hides it only when
 * the fade ends.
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

public class recalitemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    CardView heardercardvw;
    TextView barcodetxtx;
    TextView boxidtxt;
    Button recallbtn;
    LinearLayout customeview;
    ImageView imgarrow;

    private int originalHeight = 0;
    /**
     * Starts true, so the first toggle collapses the row.
     */
    private boolean isViewExpanded = true;


    recalitemViewHolder(View itemView) {
        super(itemView);
        heardercardvw = itemView.findViewById(R.id.heardercardvw);
        heardercardvw.setOnClickListener(this);
        barcodetxtx =  itemView.findViewById(R.id.barcodetxtx);
        boxidtxt =  itemView.findViewById(R.id.boxidtxt);
        recallbtn =  itemView.findViewById(R.id.recallbtn);
        customeview =  itemView.findViewById(R.id.customeview);
        imgarrow =  itemView.findViewById(R.id.imgarrow);
        if (!isViewExpanded) {
            customeview.setVisibility(View.GONE);
            customeview.setEnabled(false);
        }
    }
    @Override
    public void onClick(View view) {
        setexpanded(view);
    }

    /**
     * Each call flips the current state, so calling it on an expanded row collapses it. The passed
     * view supplies the height on the first call, so callers should pass the header card, as
     * onClick does.
     */
    public void setexpanded(View view){
        if (originalHeight == 0) {
            originalHeight = view.getHeight();
        }
        ValueAnimator valueAnimator;
        if (!isViewExpanded) {

            customeview.setVisibility(View.VISIBLE);
            customeview.setEnabled(true);
            isViewExpanded = true;
            imgarrow.setImageResource(R.drawable.arrow_down);
            // Values run from h to 3h, for example 80 to 240 for an 80 px header.
            valueAnimator = ValueAnimator.ofInt(originalHeight, originalHeight + (int) (originalHeight * 2.0));
        } else {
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
                    // The section is hidden and disabled only once the fade has finished, so it
                    // stays visible while fading.
                    imgarrow.setImageResource(R.drawable.arrow_up);
                    customeview.setVisibility(View.GONE);
                    customeview.setEnabled(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            customeview.startAnimation(anim);

        }

        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        valueAnimator.start();
    }
}
