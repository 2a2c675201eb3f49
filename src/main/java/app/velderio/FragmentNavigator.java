/*
 * Wraps FragmentManager transactions behind many aliases, and each add or replace variant ends in
 * one private commit. That method chooses add or replace, an optional animation pair, an optional
 * back-stack entry and a commit mode. The tag given to the fragment is also the back-stack name,
 * and removeFragment relies on this to find the entry to pop. Separate helpers pop or clear the
 * back stack, check whether a fragment is the one on screen, hide the keyboard and check whether
 * packages are installed. None of them share state apart from the public pipMode flag.
 */
package app.velderio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import com.selvetia.iqpari.R;

/**
 * Fragment transactions in a container. A fragment put on the back stack is tagged and named by
 * its class name. Animation: 0 none, 1 fade, 2 slide in from the side.
 */
public final class FragmentNavigator {

    /**
     * Values for the animation argument. commit only checks for SLIDE and FADE, so any other
     * number behaves like ANIMATION_NONE.
     */
    public static final int ANIMATION_NONE = 0;
    public static final int ANIMATION_FADE = 1;
    public static final int ANIMATION_SLIDE = 2;

    /** Set while the live-info activity is in picture-in-picture mode. */
    public static boolean pipMode;

    /**
     * Does nothing when the manager or the fragment is null. Without a caller tag the class name
     * is used. Two fragments of one class committed this way therefore share a tag and a
     * back-stack name.
     */
    private static void commit(FragmentManager fm, Fragment fragment, int containerId, String tag, boolean add,
                               boolean addToBackStack, boolean allowStateLoss, int animation) {
        if (fm == null || fragment == null) {
            return;
        }
        String name = tag != null ? tag : fragment.getClass().getName();
        FragmentTransaction transaction = fm.beginTransaction();
        if (animation == ANIMATION_SLIDE) {
            // The four resources are enter, exit, pop-enter and pop-exit. Going forward, the new
            // fragment slides in from the left while the old one fades out. Going back, the old
            // one fades in while the new one slides out to the right. They are set before add or
            // replace because custom animations only apply to operations added after the call.
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.slide_out_right);
        } else if (animation == ANIMATION_FADE) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        if (add) {
            transaction.add(containerId, fragment, name);
        } else {
            transaction.replace(containerId, fragment, name);
        }
        if (addToBackStack) {
            // The entry gets the same name as the fragment's tag, so removeFragment and
            // popBackStackTo can find it by name.
            transaction.addToBackStack(name);
        }
        // After the host has saved its state, a plain commit throws IllegalStateException, so the
        // state-loss variant is used instead. A change committed that way may be lost if the
        // activity is later restored.
        if (allowStateLoss || fm.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    // --- add on top of the container's content ---

    public static void add(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        commit(fm, fragment, containerId, null, true, addToBackStack, false, ANIMATION_NONE);
    }

    public static void addFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        add(fragment, fm, containerId, addToBackStack);
    }

    public static void addFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                                   int animation) {
        commit(fm, fragment, containerId, null, true, addToBackStack, false, animation);
    }

    /**
     * Same as the overload above but with the animation before the container id. Both are ints, so
     * a swapped call still compiles.
     */
    public static void addFragment(Fragment fragment, FragmentManager fm, int animation, int containerId,
                                   boolean addToBackStack) {
        addFragment(fragment, fm, containerId, addToBackStack, animation);
    }

    public static void show(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        add(fragment, fm, containerId, addToBackStack);
    }

    public static void showFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        add(fragment, fm, containerId, addToBackStack);
    }

    public static void showFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                                    int animation) {
        addFragment(fragment, fm, containerId, addToBackStack, animation);
    }

    /** Over the whole screen of the activity. */
    public static void showFragment(Fragment fragment, FragmentActivity activity) {
        // Always slides in and adds rather than replaces. The entry goes on the back stack, so
        // Back returns to the screen underneath with its views intact.
        addFragment(fragment, activity.getSupportFragmentManager(), R.id.content_holder_full, true, ANIMATION_SLIDE);
    }

    // --- replace the container's content ---

    public static void replace(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        commit(fm, fragment, containerId, null, false, addToBackStack, false, ANIMATION_NONE);
    }

    public static void replace(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                               boolean allowStateLoss, int animation) {
        commit(fm, fragment, containerId, null, false, addToBackStack, allowStateLoss, animation);
    }

    public static void replaceFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        replace(fragment, fm, containerId, addToBackStack);
    }

    public static void replaceFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                                       int animation) {
        replace(fragment, fm, containerId, addToBackStack, false, animation);
    }

    public static void replaceFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                                       boolean allowStateLoss, int animation) {
        replace(fragment, fm, containerId, addToBackStack, allowStateLoss, animation);
    }

    public static void replaceFragmentAnimated(Fragment fragment, FragmentManager fm, int containerId,
                                               boolean addToBackStack, int animation) {
        replace(fragment, fm, containerId, addToBackStack, false, animation);
    }

    public static void replaceWithAnimation(Fragment fragment, FragmentManager fm, int containerId,
                                            boolean addToBackStack, int animation) {
        replace(fragment, fm, containerId, addToBackStack, false, animation);
    }

    /**
     * The only path that passes a caller tag instead of the class name. This lets two fragments of
     * one class be told apart by tag and by back-stack name.
     */
    public static void replaceFragmentWithTag(Fragment fragment, FragmentManager fm, String tag, int containerId,
                                              boolean addToBackStack) {
        commit(fm, fragment, containerId, tag, false, addToBackStack, false, ANIMATION_NONE);
    }

    public static void showFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                                    boolean allowStateLoss, int animation) {
        replace(fragment, fm, containerId, addToBackStack, allowStateLoss, animation);
    }

    public static void navigate(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        replace(fragment, fm, containerId, addToBackStack);
    }

    public static void navigate(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                                int animation) {
        replace(fragment, fm, containerId, addToBackStack, false, animation);
    }

    public static void navigateTo(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        replace(fragment, fm, containerId, addToBackStack);
    }

    public static void navigateTo(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                                  int animation) {
        replace(fragment, fm, containerId, addToBackStack, false, animation);
    }

    /** On top of the current screen, which keeps its view (registration page 1 under its pickers and page 2). */
    public static void openFragment(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack) {
        add(fragment, fm, containerId, addToBackStack);
    }

    public static void openFragmentWithMode(Fragment fragment, FragmentManager fm, int containerId,
                                            boolean addToBackStack, int animation) {
        // Replaces the container's content, unlike openFragment, which adds on top.
        replace(fragment, fm, containerId, addToBackStack, false, animation);
    }

    // --- leave ---

    /** Pops the fragment's back-stack entry when it has one, else removes it. */
    public static void removeFragment(Fragment fragment, FragmentManager fm, boolean allowStateLoss) {
        // A fragment that is not currently added is left alone, so closing it a second time
        // commits nothing.
        if (fm == null || fragment == null || !fragment.isAdded()) {
            return;
        }
        String tag = fragment.getTag();
        // Looks for a back-stack entry named by the fragment's tag. Popping it inclusively also
        // pops every entry above it, so fragments shown after this one close too. A fragment
        // without a tag skips the search.
        for (int i = 0; tag != null && i < fm.getBackStackEntryCount(); i++) {
            if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
        // Reached when no entry carries the fragment's tag. The fragment is then removed directly,
        // with the same state-saved rule as commit.
        FragmentTransaction transaction = fm.beginTransaction().remove(fragment);
        if (allowStateLoss || fm.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public static void closeFragment(Fragment fragment, FragmentManager fm, boolean allowStateLoss) {
        removeFragment(fragment, fm, allowStateLoss);
    }

    public static void popBackStack(FragmentManager fm) {
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    public static void navigateBack(FragmentManager fm) {
        popBackStack(fm);
    }

    /** Pops everything down to and including the entry with this name. */
    public static void popBackStackTo(FragmentManager fm, String name) {
        if (fm != null) {
            // A name that matches no entry pops nothing. A null name with the inclusive flag pops
            // only the top entry.
            fm.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public static void clearBackStack(FragmentManager fm) {
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            // Pops to the id of the bottom entry, inclusive, which empties the whole back stack in
            // one operation. For example, with entries [A, B, C] all three go, and the container
            // shows what it held before A was committed.
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    // --- state ---

    /** True when the fragment is added and no later fragment covers it in its container (it is the one on screen). */
    public static boolean isActive(FragmentManager fm, Fragment fragment) {
        // A fragment that is being removed counts as inactive even though it is still added.
        if (fm == null || fragment == null || !fragment.isAdded() || fragment.isRemoving()) {
            return false;
        }
        List<Fragment> fragments = fm.getFragments();
        View own = fragment.getView();
        // Walks from the newest fragment down until it reaches this one; any newer fragment whose
        // view has the same parent covers it. For fragments [A, B, C] with A checked, a view of B
        // or C in A's container makes A inactive. If this fragment has no view, the loop is
        // skipped.
        for (int i = fragments.size() - 1; own != null && i >= 0 && fragments.get(i) != fragment; i--) {
            View view = fragments.get(i).getView();
            if (view != null && view.getParent() == own.getParent()) {
                return false;
            }
        }
        // Reached when nothing covers the fragment; it is still false if the manager does not list
        // it.
        return fragments.contains(fragment);
    }

    /** Hides the soft keyboard from the first shown fragment of the manager. */
    public static void hideKeyboard(FragmentManager fm) {
        // The first fragment that has a view supplies the window token. The method returns after
        // that fragment whether or not an input manager was found, and does nothing when no
        // fragment has a view.
        for (Fragment fragment : fm.getFragments()) {
            View view = fragment.getView();
            if (view != null) {
                InputMethodManager manager = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
        }
    }

    public static boolean isPwappInstalled(Context context) {
        return isInstalled(context, "com.toto.pwapp");
    }

    public static boolean isBeloteInstalled(Context context) {
        return isInstalled(context, "com.selvetia.belote");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package the app cannot see, and
            // that case becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
