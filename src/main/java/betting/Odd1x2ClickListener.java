package betting;

/** Receives clicks on the 1X2 odds of a match row; passed on to the match row holders. */
public interface Odd1x2ClickListener {
}
