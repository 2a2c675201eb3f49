/*
 * Declares the four included favourite-stake buttons and the item list they show; a subclass looks
 * up the buttons and implements setItems to store the list and schedule a rebind.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.ViewButtonFavoriteBetBinding;
import lottery.LotteryNumber;

import java.util.List;

/**
 * Four favourite stake amounts of the bet slip.
 */
public abstract class FavoriteBetsBinding extends ViewDataBinding {
    public final ViewButtonFavoriteBetBinding firstBet;
    public final ViewButtonFavoriteBetBinding secondBet;
    public final ViewButtonFavoriteBetBinding thirdBet;
    public final ViewButtonFavoriteBetBinding fourthBet;

    /**
     * Read by the subclass at bind time, where items 0 to 3 label the four buttons in order.
     */
    protected List<LotteryNumber> mItems;

    protected FavoriteBetsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewButtonFavoriteBetBinding firstBet, ViewButtonFavoriteBetBinding secondBet, ViewButtonFavoriteBetBinding thirdBet, ViewButtonFavoriteBetBinding fourthBet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBet = firstBet;
        this.secondBet = secondBet;
        this.thirdBet = thirdBet;
        this.fourthBet = fourthBet;
    }

    public abstract void setItems(List<LotteryNumber> items);
}
