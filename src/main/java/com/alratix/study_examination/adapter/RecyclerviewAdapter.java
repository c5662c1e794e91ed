/*
 * Shows an answer card with one numbered cell per entry in cards. Each cell's background and text
 * color follow the status held in the entry's last element. Taps go to a RecyclerItemClickListener
 * built with this adapter and the bound position.
 */
package com.alratix.study_examination.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;

import java.util.ArrayList;

public class RecyclerviewAdapter extends RecyclerView.Adapter<RecyclerviewAdapter.ViewHolder> {
  private Context context;
  private ArrayList<ArrayList<Object>> cards;
  public RecyclerviewAdapter(Context context, ArrayList<ArrayList<Object>> cards) {
    this.context = context;
    this.cards=cards;
  }
  @Override
  public int getItemCount() {
    return cards.size();
  }

  /**
   * Stored for taps on cells; the type is reused from CardAdapter.
   */
  CardAdapter.CollectListener collectListener;
  public void setmOnCollectListener(CardAdapter.CollectListener listener) {
    collectListener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Numbers start at 1, so position 0 shows 1.
    holder.numberText.setText(position + 1 + "");

    ArrayList<Object> item = cards.get(position);
    // A null or empty card gets the default look. Otherwise the last element must be an Integer: 1
    // and 2 share the green style, 3 gets the error style, and any other value gets the default look.
    if (item == null || item.size() <= 0) {
      holder.numberText.setBackgroundResource(R.drawable.card_choose_default);
      holder.numberText.setTextColor(holder.defaultTextColors);
    } else if ((Integer) item.get(item.size() - 1) == 1) {
      holder.numberText.setBackgroundResource(R.mipmap.card_choose_true);
      holder.numberText.setTextColor(Color.parseColor("#32B86C"));
    } else if ((Integer) item.get(item.size() - 1) == 2) {
      holder.numberText.setBackgroundResource(R.mipmap.card_choose_true);
      holder.numberText.setTextColor(Color.parseColor("#32B86C"));
    } else if ((Integer) item.get(item.size() - 1) == 3) {
      holder.numberText.setBackgroundResource(R.mipmap.card_choose_error);
      holder.numberText.setTextColor(Color.parseColor("#FD6F43"));
    } else {
      holder.numberText.setBackgroundResource(R.drawable.card_choose_default);
      holder.numberText.setTextColor(holder.defaultTextColors);
    }

    // The position is fixed at bind time, and a new listener replaces the old one on every bind.
    holder.itemView.setOnClickListener(new RecyclerItemClickListener(this,position));
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated against the parent for its layout params but not attached, because RecyclerView
    // attaches the view itself.
    View view = LayoutInflater.from(context).inflate(R.layout.layout_card_item, parent, false);
    return new ViewHolder(view);
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView numberText;
    /**
     * Read right after inflation, before any status color is applied, so default cells can return
     * to the layout's original colors.
     */
    private ColorStateList defaultTextColors;

    public ViewHolder(View itemView) {
      super(itemView);
      numberText = itemView.findViewById(R.id.card_tv);
      defaultTextColors = numberText.getTextColors();
    }
  }
}
