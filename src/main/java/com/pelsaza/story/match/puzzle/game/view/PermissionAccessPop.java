/*
 * A popup as wide as its parent and as tall as its content, whose two buttons forward their clicks
 * to one listener. The owner constructs it, sets the listener with setClickListener, and then
 * shows it.
 */
package com.pelsaza.story.match.puzzle.game.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelsaza.story.match.puzzle.game.R;

/**
 * Asks for the launch permissions over the splash, with Reject and Allow.
 */
public class PermissionAccessPop extends PopupWindow {

    public interface IPermissionAccessListener {
        void onClickReject();

        void onClickAllow();
    }

    private IPermissionAccessListener mListener;

    public PermissionAccessPop(Context context) {
        // Inflating with a null parent drops the layout root's own size attributes, so the width
        // and height given here decide the size.
        super(LayoutInflater.from(context).inflate(R.layout.pop_permission_access, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both lambdas read mListener when clicked, not when built, so a listener set after
        // construction still takes effect.
        getContentView().findViewById(R.id.btn_reject).setOnClickListener(v -> mListener.onClickReject());
        getContentView().findViewById(R.id.btn_allow).setOnClickListener(v -> mListener.onClickAllow());
    }

    public void setClickListener(IPermissionAccessListener listener) {
        mListener = listener;
    }
}
