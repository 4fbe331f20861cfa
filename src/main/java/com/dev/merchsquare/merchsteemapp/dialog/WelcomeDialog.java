/*
 * Shows a dialog without a title, built from R.layout.custom_dialog, with a message from the
 * caller and a close button. Each callFunction call creates and shows a new dialog.
 */
package com.dev.merchsquare.merchsteemapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dev.merchsquare.merchsteemapp.R;

public class WelcomeDialog {

    private Context context;

    public WelcomeDialog(Context context) {
        this.context = context;
    }

    public void callFunction(String string) {

        final Dialog dlg = new Dialog(context);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.custom_dialog);
        dlg.show();

        Button b = dlg.findViewById(R.id.button_close);
        // This id comes from the im.ene.toro package's R class, so custom_dialog must contain a
        // view with that id for setText to work.
        TextView textView = dlg.findViewById(im.ene.toro.R.id.text);
        textView.setText(string);

        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

    }
}
