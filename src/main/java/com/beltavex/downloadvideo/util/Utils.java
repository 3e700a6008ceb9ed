/*
 * Static UI helpers. One gives a RecyclerView a vertical list layout, and the others display a
 * long TastyToast styled as an error, a success or info.
 */
package com.beltavex.downloadvideo.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sdsmdg.tastytoast.TastyToast;

public class Utils
{
    /**
     * Sets only a vertical, non-reversed LinearLayoutManager and leaves the rest of the
     * RecyclerView unchanged.
     */
    public static void snapListView(Context context, RecyclerView recyclerView)
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * The three message helpers differ only in the TastyToast type they pass.
     */
    public final static void showErrorMessage(Context context,String msg){

        TastyToast.makeText(context,msg, TastyToast.LENGTH_LONG,TastyToast.ERROR);


    }
    public final static void showSuccessMessage(Context context,String msg){

        TastyToast.makeText(context,msg, TastyToast.LENGTH_LONG,TastyToast.SUCCESS);


    }
    public final static void showInfoMessage(Context context,String msg){

        TastyToast.makeText(context,msg,TastyToast.LENGTH_LONG,TastyToast.INFO);


    }
}
