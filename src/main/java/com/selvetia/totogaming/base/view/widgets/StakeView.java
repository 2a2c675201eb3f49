package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.velderio.AmountFormatter;

/**
 * One odd of a match; its selected state shows whether the stake is in the bet slip, and its background draws it.
 */
public class StakeView extends AppCompatTextView {

    /** Receives clicks on a stake view together with its stake. */
    public interface OnStakeClickListener {
        void onStakeClick(View view, Stake stake);
    }

    /** Stake listener handed to the match item bindings. */
    public interface StakeListener extends OnStakeClickListener {
    }

    {
        setBackgroundResource(com.selvetia.iqpari.R.drawable.placeholder_stake);
        setTextColor(0x8A000000); // the theme's own text colour, kept when inactive so the odd stays readable
    }

    public StakeView(Context context) {
        super(context);
    }

    public StakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A view for one stake: its full name and odd, selected with the stake; a click goes to the listener. */
    public static StakeView of(Context context, Stake stake, OnStakeClickListener listener) {
        StakeView stakeView = new StakeView(context);
        stakeView.setText(stake.getStakeFullName() + "  " + AmountFormatter.format(stake.getFactor()));
        stakeView.setOddSelected(stake.isSelected());
        stakeView.setOnClickListener(view -> listener.onStakeClick(view, stake));
        return stakeView;
    }

    public void setOddSelected(boolean selected) {
        setSelected(selected);
    }
}
