/*
 * Lists one row per distinct option type name. The row's value text gathers that type's option
 * values from every variant. The constructor removes repeated names from the caller's list in
 * place, keeping the last occurrence. getView collects distinct value names in variant order and
 * ends each with a full-width semicolon.
 */
package com.avoscloud.leanchatconversation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.avoscloud.leanchatconversation.bean.Option_types;
import com.avoscloud.leanchatconversation.bean.Option_values;
import com.avoscloud.leanchatconversation.bean.Variant;
import com.avoscloud.leanchatlib.R;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsTypesAdapter extends BaseAdapter {
    private List<Variant> variants;
    private List<Option_types> option_types;
    private Context context;

    public ProductDetailsTypesAdapter(Context context, List<Option_types> option_types, List<Variant> variants) {
        this.context = context;
        // Drop option types whose name appears again later in the list
        for (int i = 0; i < option_types.size()-1; i++){
            String type = option_types.get(i).getName();
            for (int j = i+1; j< option_types.size(); j++){
                if (type.equals(option_types.get(j).getName())) {
                    option_types.remove(i);
                    i--;
                    break;
                }
            }
        }
        this.variants = variants;
        this.option_types = option_types;
    }

    @Override
    public int getCount() {
        return option_types.size();
    }

    @Override
    public Object getItem(int position) {
        return option_types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh list per call, so values from one row never carry into another.
        List<String> types = new ArrayList<>();

        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.product_details_types_item, null);
            holder = new ViewHolder();
            holder.typeTitle = (TextView) convertView.findViewById(R.id.type_name_id);
            holder.typeVal = (TextView) convertView.findViewById(R.id.type_val_id);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.typeTitle.setText(option_types.get(position).getName());

        // For example, variants (Color Red, Size S) and (Color Red, Size M) give "S；M；" in the
        // Size row and "Red；" in the Color row. The trailing separator is kept.
        for (int i = 0; i < variants.size(); i++){
            for (int j = 0; j < variants.get(i).getOption_values().size(); j++){
                if (variants.get(i).getOption_values().get(j).getOption_type_name().equals(option_types.get(position).getName())){
                    String type_val = variants.get(i).getOption_values().get(j).getName();
                    if (!types.contains(type_val))
                        types.add(type_val);
                }
            }
        }

        final StringBuilder sb = new StringBuilder();
        for (int k = 0; k < types.size(); k++){
            sb.append(types.get(k)+"；");
        }
        holder.typeVal.setText(sb.toString());
        return convertView;
    }

    class ViewHolder {
        TextView typeTitle;
        TextView typeVal;
    }
}
