/*
 * Shows the home menu of cards and forwards each card tap to an OnHeadlineSelectedListener
 * supplied by the host. onCreateView inflates the layout, binds the annotated fields through
 * ButterKnife and fills three labels from string resources, and onDestroyView releases those
 * bindings. Taps arrive at onViewClicked, which maps the tapped view's id to one listener method,
 * so the host must register the listener before the view can be tapped.
 */
package com.ixdalor.rfid.ui.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixdalor.rfid.R;

public class HomeFragment extends Fragment{

    @BindView(R.id.storetestedxbtn)
    CardView storetestedxbtn;
    @BindView(R.id.createboxbtn)
    CardView createboxbtn;
    @BindView(R.id.palletbtn)
    CardView palletbtn;
    @BindView(R.id.recalltestedbtn)
    CardView recalltestedbtn;
    @BindView(R.id.reacalluntestedbtn)
    CardView reacalluntestedbtn;
    @BindView(R.id.storeuntestedbtn)
    CardView storeuntestedbtn;
    @BindView(R.id.txtstoreuntested)
    TextView txtstoreuntested;
    @BindView(R.id.storeboxtxt)
    TextView storeboxtxt;
    @BindView(R.id.boxes)
    TextView boxes;

    @BindView(R.id.recallfrombox)
    TextView recallfrombox;

    /**
     * onViewClicked calls this on every tap without checking it first, so
     * setOnHeadlineSelectedListener has to run before the view is shown.
     */
    OnHeadlineSelectedListener callback;

    public HomeFragment() {
        //required empty constructor
    }

    public void setOnHeadlineSelectedListener(OnHeadlineSelectedListener callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home, container, false);
        // Fills every @BindView field and wires the @OnClick handler against the inflated view.
        // The setText calls below depend on the fields this call fills. The returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        storeboxtxt.setText(getString(R.string.storebox));
        boxes.setText(getString(R.string.boxes));
        recallfrombox.setText(getString(R.string.recall));
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the click listeners, so the fragment keeps no
        // reference to the destroyed view. A later onCreateView binds them again.
        unbinder.unbind();
    }


    /**
     * printbtn has no field in this class but is still routed here. Every id in this list has
     * exactly one case below, and each case calls a different listener method.
     */
    @OnClick({R.id.storetestedxbtn, R.id.createboxbtn, R.id.palletbtn, R.id.recalltestedbtn, R.id.reacalluntestedbtn, R.id.printbtn, R.id.storeuntestedbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.storetestedxbtn:
                callback.goStoretbox();
                break;
            case R.id.createboxbtn:
                callback.gotbox();
                break;
            case R.id.palletbtn:
                callback.gotopallet();
                break;
            case R.id.recalltestedbtn:
                callback.gotorecalltested();
                break;
            case R.id.reacalluntestedbtn:
                callback.gotorecalluntested();
                break;
            case R.id.storeuntestedbtn:
                callback.gotostoreuntested();
                break;
            case R.id.printbtn:
                callback.gotoprint();
                break;

        }
    }


}
