/*
 * Bottom sheet for downloading one invoice. The user picks one of two formats, and confirm builds
 * a download address from the account token, the invoice id and the chosen type, then hands it to
 * another app with ACTION_VIEW. Each option's click checks its own box, clears the other and swaps
 * the border colours, so the two checkboxes behave as a single choice.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.net.ServerConfig;
import com.alratix.databinding.DialogDownloadInvoiceBinding;

public class InvoiceDownloadDialog extends BaseDialog {

    private DialogDownloadInvoiceBinding binding;

    private int invoiceId;

    public InvoiceDownloadDialog(@NonNull Activity activity, int invoiceId) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,0, ViewGroup.LayoutParams.MATCH_PARENT);

        this.invoiceId = invoiceId;
    }

    /**
     * 下载带pdf的电子发票或者xml
     * @param downloadType
     */
    private void downloadInvoice(int downloadType){

        // ServerConfig.server gets the unformatted template; String.format then fills in token, id
        // and type in that order, with %s also taking the int values. Example: invoiceId 17 and
        // type 2 end the query with id=17&downloadType=2.
        String url = String.format(ServerConfig.server("https://api.training.example/api/order/app/order/downLoadInvoice?token=%s&id=%s&downloadType=%s"),
            AccountPrefs.getAccountToken(),invoiceId,downloadType);

        Uri uri = Uri.parse(url);
        // ACTION_VIEW lets the system choose the app that opens the address; startActivity throws
        // ActivityNotFoundException when no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {

        binding = DataBindingUtil.bind(contentView);
        binding.setData(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_close:

                closeDialog();
                break;

            case R.id.rl_pdf_layout:

                // The chosen option gets the highlight border and the other goes back to the
                // neutral one.
                binding.rrlFirst.getHelper().setBorderColorNormal(ContextCompat.getColor(activity,R.color.clr_FF4936));
                binding.rrlSecond.getHelper().setBorderColorNormal(ContextCompat.getColor(activity,R.color.clr_EAECF0));

                binding.cbFirst.setChecked(true);
                binding.cbSecond.setChecked(false);

                // Both option branches set this same background on tvFirst, so either choice gives
                // it the same look.
                binding.tvFirst.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ff4936_20dp));

                break;

            case R.id.rl_xml_layout:

                binding.rrlSecond.getHelper().setBorderColorNormal(ContextCompat.getColor(activity,R.color.clr_FF4936));
                binding.rrlFirst.getHelper().setBorderColorNormal(ContextCompat.getColor(activity,R.color.clr_EAECF0));

                binding.cbSecond.setChecked(true);
                binding.cbFirst.setChecked(false);

                binding.tvFirst.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ff4936_20dp));
                break;

            case R.id.tv_confirm:

                // A repeat tap inside the debounce window is dropped, so one confirm does not
                // start two downloads.
                if (ClickUtils.isFastDoubleClick()){
                    return;
                }
                // 0 means nothing chosen, 1 is the first box (the PDF option) and 2 the second
                // (the XML option), checked in that order.
                int downloadType = 0;

                if (binding.cbFirst.isChecked()) {
                    downloadType = 1;
                } else if (binding.cbSecond.isChecked()) {
                    downloadType = 2;
                }

                // For example, pressing confirm before picking an option shows the toast, starts
                // no download and keeps the dialog open.
                if (downloadType == 0) {
                    ToastUtils.showShort("请选择发票类型");
                    return;
                }
                downloadInvoice(downloadType);
                // The dialog closes right after the download is handed off.
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download_invoice;
    }
}
