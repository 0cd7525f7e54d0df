/*
 * Feeds a RecyclerView with dashboard entries, one row per DashboardItemListModel in the list it
 * was given. onCreateViewHolder inflates a row and lets MyViewHolder bind its views.
 * onBindViewHolder fills the title, text and date-time fields and wires the row's four tappable
 * areas, and each tap hands that row's model to the one ListItemClickListener. The adapter keeps
 * the caller's list object rather than a copy, so getItemCount and every bind read whatever that
 * list holds at the time.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.listener.ListItemClickListener;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;

import java.util.ArrayList;

public class DashboardItemListAdapter extends RecyclerView.Adapter<DashboardItemListAdapter.MyViewHolder> {

    Context context;
    ArrayList<DashboardItemListModel> list;
    ListItemClickListener listItemClickListener;


    public DashboardItemListAdapter(Context context, ArrayList<DashboardItemListModel> list,
                                    ListItemClickListener listItemClickListener) {
        this.context = context;
        this.list = list;
        this.listItemClickListener = listItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself. viewGroup
        // is still passed so that the row's layout parameters are resolved against the parent.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dashboard_item_list_item_row, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {

        // Holders are reused for other positions, so every bind replaces all three texts and all
        // four listeners. Each listener captures the model of the position being bound now, never
        // one that was shown earlier in the same holder.
        final DashboardItemListModel model = list.get(position);

        myViewHolder.titleTV.setText(model.getTitle());
        myViewHolder.itemNameTV.setText(model.getText());
        myViewHolder.itemDateTimeTV.setText(model.getDateTime());

        myViewHolder.viewItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listItemClickListener.viewItemOnClick(model);
            }
        });

        myViewHolder.shareFileLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listItemClickListener.shareFile(model);
            }
        });

        myViewHolder.exportFileLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listItemClickListener.exportFile(model);
            }
        });

        myViewHolder.speakLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listItemClickListener.speakFile(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so an empty list gives zero rows and
        // onBindViewHolder is not asked for any position.
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTV;
        @BindView(R.id.item_name_tv)
        TextView itemNameTV;
        @BindView(R.id.item_date_time_tv)
        TextView itemDateTimeTV;
        @BindView(R.id.share_file_ll)
        LinearLayout shareFileLL;
        @BindView(R.id.export_file_ll)
        LinearLayout exportFileLL;
        @BindView(R.id.speak_ll)
        LinearLayout speakLL;
        @BindView(R.id.view_item_ll)
        LinearLayout viewItemLL;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields from itemView. It must run before onBindViewHolder
            // touches any of them, and it does so here in the constructor.
            ButterKnife.bind(this, itemView);

        }
    }
}
