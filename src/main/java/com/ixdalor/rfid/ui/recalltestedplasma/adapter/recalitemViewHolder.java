/*
 * Holds one recall row's views and toggles its detail section when the header card is tapped. Rows
 * start expanded, and each tap flips isViewExpanded, swaps the arrow icon and runs a 200 ms height
 * animator between the header's first measured height and three times that height. Collapsing also
 * fades the detail section out and hides and disables it only once the fade ends, while expanding
 * shows it at once.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.adapter;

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
    TextView barcodetxtx,trollyidtxt,draweridtxt;
    Button recallbtn;
    LinearLayout  customeview;
    TextView recalledstatustxt;

    ImageView imgarrow;

    private int originalHeight = 0;
    /**
     * Starts true, so every holder begins with the detail section visible and the first tap
     * collapses it.
     */
    private boolean isViewExpanded = true;

    recalitemViewHolder(final View itemView) {
        super(itemView);


        heardercardvw = itemView.findViewById(R.id.heardercardvw);
        heardercardvw.setOnClickListener(this);

         barcodetxtx= itemView.findViewById(R.id.barcodetxtx);

        trollyidtxt= itemView.findViewById(R.id.trollyidtxt);

        draweridtxt= itemView.findViewById(R.id.draweridtxt);

        recalledstatustxt= itemView.findViewById(R.id.recalledstatustxt);

         recallbtn= itemView.findViewById(R.id.recallbtn);

         customeview = itemView.findViewById(R.id.customeview);

        imgarrow=itemView.findViewById(R.id.imgarrow);



        // Runs only when isViewExpanded is false, which its initial value rules out at
        // construction.
        if (!isViewExpanded) {
            customeview.setVisibility(View.GONE);
            customeview.setEnabled(false);
        }

    }

    @Override
    public void onClick(final View v) {

        // Origin height
        if (originalHeight == 0) {
            // Captured once per holder on the first tap and reused afterwards, even after the
            // holder is bound to another row; v is the header card, the only view given this
            // listener.
            originalHeight = v.getHeight();
        }

        // Value animator

        ValueAnimator va;

        if (!isViewExpanded) {

            customeview.setVisibility(View.VISIBLE);
            customeview.setEnabled(true);

            isViewExpanded = true;
            imgarrow.setImageResource(R.drawable.arrow_down);
            // Expansion
            va = ValueAnimator.ofInt(originalHeight, originalHeight + (int) (originalHeight * 2.0));


        } else {


            imgarrow.setImageResource(R.drawable.arrow_up);
            isViewExpanded = false;

            // Collapse
            va = ValueAnimator.ofInt(originalHeight + (int) (originalHeight * 2.0), originalHeight);


            // Fades the detail section from full to zero opacity over the same 200 ms as the
            // height animator.
            Animation a = new AlphaAnimation(1.00f, 0.00f); // Fade out

            a.setDuration(200);
            // Set a listener to the animation and configure onAnimationEnd
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hide the custom view when the animation has finished
                    imgarrow.setImageResource(R.drawable.arrow_up);

                    // Hiding waits for the fade to finish, so the section stays visible while it
                    // fades.
                    customeview.setVisibility(View.GONE);
                    customeview.setEnabled(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Set the animation on the custom view
            customeview.startAnimation(a);
        }
        va.setDuration(200);
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();

                // Each animated frame asks the header card to lay out again.
                v.requestLayout();
            }


        });


        va.start();

    }
}
