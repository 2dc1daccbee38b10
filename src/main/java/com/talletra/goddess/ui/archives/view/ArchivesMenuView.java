/*
 * Shows a two-action dialog ("move" and "to top") for one archive item and reports the chosen
 * action with that item's id. show records the id and opens the dialog. Each click handler closes
 * the dialog and then passes the stored id to the listener. showMoveLabel can swap the move
 * button's text before the dialog is shown.
 */
package com.talletra.goddess.ui.archives.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ArchivesMenuView {

    @BindView(2131366273)
    TextView person_archives_menu_move;
    @BindView(2131366274)
    TextView person_archives_menu_totop;
    private AlertDialog dialog;
    private Context context;
    private ArchivesMenuListener listener;
    /**
     * Set by show and read by the click handlers, so it always holds the id from the most recent
     * show call; it is null before the first show.
     */
    private String archiveId;

    public ArchivesMenuView(Context context, ArchivesMenuListener listener) {
        this.context = context;
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(2131559579, null, false);
        ButterKnife.bind(this, view);
        dialog = new AlertDialog.Builder(context).setView(view).create();
        // The transparent window background lets the inflated layout's own shape show instead of
        // the dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
    }

    public void show(String archiveId) {
        this.archiveId = archiveId;
        dialog.show();
    }

    /**
     * 为true时显示“移出当前档案袋”
     */
    public void showMoveLabel(boolean b) {
        // Only true changes the text. False leaves whatever text the label already has, including
        // a value set by an earlier true call.
        if (b) {
            person_archives_menu_move.setText("移出当前档案袋");
        }
    }

    @OnClick(2131366273)
    public void onMoveClick(View view) {
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog does not stack it over this one.
        dialog.dismiss();
        if (listener != null) {
            listener.moveOut(archiveId);
        }
    }

    @OnClick(2131366274)
    public void onToTop(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.moveToTop(archiveId);
        }
    }

    /**
     * Both callbacks receive the id passed to show, whatever the parameter is named.
     */
    public interface ArchivesMenuListener {
        void moveOut(String url);

        void moveToTop(String url);
    }
}
