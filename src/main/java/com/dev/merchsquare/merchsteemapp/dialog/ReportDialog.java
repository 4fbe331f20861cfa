/*
 * Shows a report dialog with three radio buttons, each paired with a text label, and passes the
 * chosen label's text to a ReportListner. Tapping a button or its label checks that button,
 * unchecks the other two, sets selected and copies the label's text into mailBody. OK forwards
 * mailBody and closes only after a choice has been made; otherwise it shows a toast and stays
 * open. Cancel calls onNothingSelected and closes. The listener must be set before either button
 * is used.
 */
package com.dev.merchsquare.merchsteemapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;

public class ReportDialog {

    private Context context;
    private ReportListner reportListner;
    /**
     * Text of the last chosen label; onSelectReport receives this value.
     */
    String mailBody;
    /**
     * This is a field, not a local, so it outlives one dialog. Once set to true, it stays true for
     * later pickReport calls on the same instance.
     */
    boolean selected = false;

    public ReportDialog(Context context) {
        this.context = context;
    }

    public void setDialogListener(ReportListner reportListner) {
        this.reportListner = reportListner;
    }

    public void pickReport() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.report_dialog);
        dialog.show();

        TextView okay = dialog.findViewById(R.id.txt_okay);
        TextView cancel = dialog.findViewById(R.id.txt_cancel);
        // The buttons and labels are captured by the anonymous listeners below, so they must stay
        // effectively final.
        RadioButton btnInappropriate = dialog.findViewById(R.id.btn_report1);
        RadioButton btnCopyright = dialog.findViewById(R.id.btn_report2);
        RadioButton btnSpam = dialog.findViewById(R.id.btn_report3);
        TextView txtInappropriate = dialog.findViewById(R.id.text_report1);
        TextView txtCopyright = dialog.findViewById(R.id.text_report2);
        TextView txtSpam = dialog.findViewById(R.id.text_report3);

        // The three buttons are not grouped in code, so each handler keeps them exclusive by hand:
        // it makes sure its own button is checked and clears the other two.
        btnCopyright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling only when unchecked keeps a repeat tap from unchecking the chosen
                // button.
                if (!btnCopyright.isChecked()) {
                    btnCopyright.toggle();
                }
                if(btnInappropriate.isChecked()) {
                    btnInappropriate.setChecked(false);
                }
                if(btnSpam.isChecked()) {
                    btnSpam.setChecked(false);
                }
                selected = true;
                // mailBody takes the label's current text, so changing the label in the layout
                // changes what is reported.
                mailBody = txtCopyright.getText().toString();
            }
        });
        btnSpam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!btnSpam.isChecked()) {
                    btnSpam.toggle();
                }
                if(btnCopyright.isChecked()) {
                    btnCopyright.setChecked(false);
                }
                if(btnInappropriate.isChecked()) {
                    btnInappropriate.setChecked(false);
                }
                selected = true;
                mailBody = txtSpam.getText().toString();
            }
        });
        btnInappropriate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!btnInappropriate.isChecked()) {
                    btnInappropriate.toggle();
                }
                if(btnCopyright.isChecked()) {
                    btnCopyright.setChecked(false);
                }
                if(btnSpam.isChecked()) {
                    btnSpam.setChecked(false);
                }
                selected = true;
                mailBody = txtInappropriate.getText().toString();
            }
        });
        // Each label tap repeats its button's handler, so the whole row can be tapped. A change to
        // one handler has to be copied to its twin.
        txtCopyright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!btnCopyright.isChecked()) {
                    btnCopyright.toggle();
                }
                if(btnInappropriate.isChecked()) {
                    btnInappropriate.setChecked(false);
                }
                if(btnSpam.isChecked()) {
                    btnSpam.setChecked(false);
                }
                selected = true;
                mailBody = txtCopyright.getText().toString();
            }
        });
        txtSpam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!btnSpam.isChecked()) {
                    btnSpam.toggle();
                }
                if(btnCopyright.isChecked()) {
                    btnCopyright.setChecked(false);
                }
                if(btnInappropriate.isChecked()) {
                    btnInappropriate.setChecked(false);
                }
                selected = true;
                mailBody = txtSpam.getText().toString();
            }
        });
        txtInappropriate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!btnInappropriate.isChecked()) {
                    btnInappropriate.toggle();
                }
                if(btnCopyright.isChecked()) {
                    btnCopyright.setChecked(false);
                }
                if(btnSpam.isChecked()) {
                    btnSpam.setChecked(false);
                }
                selected = true;
                mailBody = txtInappropriate.getText().toString();
            }
        });

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selected guards OK: without a choice, mailBody would still be null.
                if (selected) {
                    reportListner.onSelectReport(mailBody);
                    dialog.dismiss();
                } else {
                    // With no choice made, OK neither calls the listener nor closes the dialog; it
                    // only shows this toast.
                    Constant.getCustomToast(context, "Please select one of the given lists." +
                            " Click cancel to if you want to abort.",
                            true).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports that nothing was selected even after a choice, and leaves
                // mailBody unchanged.
                reportListner.onNothingSelected();
                dialog.dismiss();
            }
        });

    }

    public interface ReportListner {
        void onSelectReport(String report);
        void onNothingSelected();
    }
}
