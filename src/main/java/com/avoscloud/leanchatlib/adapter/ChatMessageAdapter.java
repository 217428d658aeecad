/*
 * Shows a conversation's messages with two row layouts chosen per position. A text message without
 * attrs gets chat_item_text and its text; any other message gets chat_item_product and is passed
 * to onGetViewHandleOtherType, which does nothing here. setDatas swaps in the list as given, and
 * callers then call notifyDataSetChanged. The conversation type and id passed to the constructor
 * are not kept.
 */
package com.avoscloud.leanchatlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMReservedMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.avoscloud.leanchatlib.R;
import com.avoscloud.leanchatlib.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation's messages: plain text rows here; a text message that carries attrs is one of the
 * app's own types, whose product row subclasses fill in onGetViewHandleOtherType.
 */
public class ChatMessageAdapter extends BaseAdapter {
    /**
     * ListView requires view types from 0 to getViewTypeCount() - 1, so these stay 0 and 1.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_OTHER = 1;

    protected Context context;
    /**
     * Empty until setDatas, so the list shows no rows before the first load.
     */
    private List<AVIMTypedMessage> datas = new ArrayList<>();

    public ChatMessageAdapter(Context context, ConversationType conversationType, String conversationId) {
        this.context = context;
    }

    public void setDatas(List<AVIMTypedMessage> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        AVIMTypedMessage msg = datas.get(position);
        // A text message with attrs {product_id: "12"} is TYPE_OTHER, as is any message that is
        // not a text message.
        return msg instanceof AVIMTextMessage && ((AVIMTextMessage) msg).getAttrs() == null ? TYPE_TEXT : TYPE_OTHER;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AVIMTypedMessage msg = datas.get(position);
        boolean text = getItemViewType(position) == TYPE_TEXT;
        // Inflating only when null is enough because the ListView recycles a row only into a
        // position of the same view type.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    text ? R.layout.chat_item_text : R.layout.chat_item_product, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.username)).setText(msg.getFrom());
        if (text) {
            ((TextView) convertView.findViewById(R.id.textContent)).setText(((AVIMTextMessage) msg).getText());
        } else {
            // The product layout's image, price and text views are handed over with the row itself
            // for a subclass to fill; the username is already set.
            onGetViewHandleOtherType(AVIMReservedMessageType.getAVIMReservedMessageType(msg.getMessageType()), msg,
                    (ImageView) convertView.findViewById(R.id.product_image),
                    (TextView) convertView.findViewById(R.id.price_text),
                    (TextView) convertView.findViewById(R.id.textContent), convertView);
        }
        return convertView;
    }

    protected void onGetViewHandleOtherType(AVIMReservedMessageType messageType, AVIMTypedMessage msg,
                                            ImageView product, TextView priceText, TextView infoText, View convertView) {
    }
}
