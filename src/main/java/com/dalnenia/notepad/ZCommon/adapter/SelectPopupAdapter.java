/*
 * Shows a list of LanguageModel entries as radio-button rows. The checked row is the language
 * whose code matches the one saved in the application-wide SessionUtility. Rows use the same row
 * layout as the folder selector. A tap passes only the row index to SelectPopupItemInterface, so
 * the listener must read that index against the same list.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;
import com.dalnenia.notepad.ZCommon.listener.SelectPopupItemInterface;
import com.dalnenia.notepad.ZCommon.model.LanguageModel;

import java.util.ArrayList;

public class SelectPopupAdapter extends RecyclerView.Adapter<SelectPopupAdapter.MyViewHolder>{
    Context context;
    SelectPopupItemInterface selectPopupItemInterface;
    ArrayList<LanguageModel> list;

    public SelectPopupAdapter(Context context, ArrayList<LanguageModel> list, SelectPopupItemInterface selectPopupItemInterface) {
        this.context = context;
        this.list = list;
        this.selectPopupItemInterface = selectPopupItemInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.select_popup_item_row,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final LanguageModel model = list.get(position);
        // The comparison ignores letter case, so a stored code that differs from the model's code
        // only in case still checks the row. The model's code must be non-null, or this call
        // throws.
        if (model.getLanguageCode().equalsIgnoreCase(VoiceNotepadApplication.getInstance().getSessionUtility().getLanguageCode())) {
            // The radio button is set in both branches because a recycled holder keeps the checked
            // state it had for its previous row.
            holder.itemRB.setChecked(true);
        }else{
            holder.itemRB.setChecked(false);
        }
        holder.itemTV.setText(model.getLanguageName());

        holder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPopupItemInterface.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_ll)
        LinearLayout itemLL;
        @BindView(R.id.item_rb)
        RadioButton itemRB;
        @BindView(R.id.item_tv)
        TextView itemTV;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
