/*
 * A popup as wide as its parent and as tall as its content, with one button whose click goes to
 * the listener that the owner sets through setClickListener before showing it.
 */
package com.pelsaza.story.match.puzzle.game.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelsaza.story.match.puzzle.game.R;

/**
 * Says that the permission is needed after a denial; its one button is handled by the listener.
 */
public class PermissionHintPop extends PopupWindow {

    public interface IPermissionHintListener {
        void onClick();
    }

    private IPermissionHintListener mListener;

    public PermissionHintPop(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_permission_hint, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The lambda reads mListener at click time, so the listener may be set or replaced after
        // construction.
        getContentView().findViewById(R.id.btn_hint).setOnClickListener(v -> mListener.onClick());
    }

    public void setClickListener(IPermissionHintListener listener) {
        mListener = listener;
    }
}
