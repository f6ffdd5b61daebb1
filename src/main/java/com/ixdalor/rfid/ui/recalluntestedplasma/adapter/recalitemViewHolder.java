/*
 * Holds the views of one bag row and opens or closes its details section when the header card is
 * tapped. The first tap stores the card's height. Each tap flips isViewExpanded, sets the arrow
 * icon and runs a 200 ms animator between that height and three times it, requesting a layout on
 * every frame. Closing also fades the details out, then hides and disables them when the fade
 * ends. The open or closed state belongs to the holder, so it carries over when the adapter binds
 * the holder to another bag.
 */
package com.ixdalor.rfid.ui.recalluntestedplasma.adapter;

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

public class recalitemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    CardView heardercardvw;
    TextView barcodetxtx,trollyidtxt,draweridtxt,recalledstatustxt;
    Button recallbtn;
    LinearLayout customeview;
    ImageView imgarrow;
    // The layout's label texts, kept so that a row bound again starts from them, not from its last text.
    CharSequence trollyLabel, drawerLabel;
    /**
     * Zero means not measured yet. It is filled from the tapped card on the first tap and never
     * updated after that.
     */
    private int originalHeight = 0;
    /**
     * Rows start open, so the first tap closes them.
     */
    private boolean isViewExpanded = true;

    recalitemViewHolder(View view){
        super(view);
        heardercardvw = view.findViewById(R.id.heardercardvw);
        // The holder itself listens, so the view passed to onClick is this card.
        heardercardvw.setOnClickListener(this);
        barcodetxtx=view.findViewById(R.id.barcodetxtx);
        trollyidtxt=view.findViewById(R.id.trollyidtxt);
        draweridtxt=view.findViewById(R.id.draweridtxt);
        trollyLabel = trollyidtxt.getText();
        drawerLabel = draweridtxt.getText();
        recalledstatustxt=view.findViewById(R.id.recalledstatustxt);
        recallbtn = view.findViewById(R.id.recallbtn);
        customeview = view.findViewById(R.id.customeview);
        imgarrow = view.findViewById(R.id.imgarrow);


        if (!isViewExpanded) {
            customeview.setVisibility(View.GONE);
            customeview.setEnabled(false);
        }
    }

    @Override
    public void onClick(final View v) {

        // For example, a 100 px card animates between 100 and 100 + (int)(100 * 2.0) = 300.
        if (originalHeight == 0) {
            originalHeight = v.getHeight();
        }
        ValueAnimator valueAnimator;
        if (!isViewExpanded) {
            // Opening shows and enables the details at once, before the animator starts.
            customeview.setVisibility(View.VISIBLE);
            customeview.setEnabled(true);
            isViewExpanded = true;
            imgarrow.setImageResource(R.drawable.arrow_down);
            valueAnimator = ValueAnimator.ofInt(originalHeight, originalHeight + (int) (originalHeight * 2.0));
        } else {
            imgarrow.setImageResource(R.drawable.arrow_up);
            isViewExpanded = false;
            valueAnimator = ValueAnimator.ofInt(originalHeight + (int) (originalHeight * 2.0), originalHeight);
            // customeview is hidden and disabled only when the fade ends, so it stays visible
            // while fading; the arrow stays arrow_up.
            Animation a = new AlphaAnimation(1.00f, 0.00f); // Fade out
            a.setDuration(200);
            // Set a listener to the animation and configure onAnimationEnd
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    imgarrow.setImageResource(R.drawable.arrow_up);
                    customeview.setVisibility(View.GONE);
                    customeview.setEnabled(false);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            customeview.startAnimation(a);

        }
        // Both directions share this duration and easing.
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();

                // Each frame asks the tapped card to be laid out again.
                v.requestLayout();
            }
        });
        valueAnimator.start();
    }
}
