/*
 * Shows the current user's interests in a grid and lets the user edit them in
 * EditInterestActivity. onAttach takes the interest list and the OnMyListner callback from a
 * MyProfileActivity host, and onCreateView binds that list to the grid. The add button starts the
 * editor with request code 111. onActivityResult puts the returned list into the grid and passes
 * it to the host. onDetach drops both references to the host, and the next onAttach sets them
 * again.
 */
package com.dev.merchsquare.merchsteemapp.profile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.profile.EditInterestActivity;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.adapter.InterestAdapter;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.profile.view.ExpandableHeightGridView;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyInterestFragment extends Fragment{

    private static final Logger LOGGER = LoggerFactory.getLogger(MyInterestFragment.class);

    RecyclerView recyclerView;
    InterestAdapter interestAdapter_grid;
    ExpandableHeightGridView gridView;
    Button button_addInterest;

    ArrayList<InterestItem> arr_topInterestItem;
    ArrayList<InterestItem> arr_interestItem;

    private OnMyListner onMyListner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // With any other host, arr_interestItem and onMyListner stay null.
        if (getActivity() != null && getActivity() instanceof MyProfileActivity) {

            MyProfileActivity activity = (MyProfileActivity) getActivity();
            this.arr_interestItem = activity.getInterestArr();
            // Throws ClassCastException if the MyProfileActivity host does not implement
            // OnMyListner.
            this.onMyListner = (OnMyListner) getActivity();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_interest, container, false);

        gridView = view.findViewById(R.id.grid);
        gridView.setExpanded(true);

        interestAdapter_grid = new InterestAdapter(getActivity());
        gridView.setAdapter(interestAdapter_grid);

        // Uses the list taken from the host in onAttach; the notify call redraws the grid with it.
        interestAdapter_grid.setArrayList(arr_interestItem);
        interestAdapter_grid.notifyDataSetChanged();



        button_addInterest = view.findViewById(R.id.button_addInterest);
        button_addInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditInterestActivity.class);
                // If an EditInterestActivity is already in the task, it is brought to the front
                // instead of a new one being started.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Started through the fragment, so the result comes back to this fragment's
                // onActivityResult with the same request code, 111.
                startActivityForResult(intent, 111);
            }
        });


        return view;
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111) {
            try {
                if (resultCode == Activity.RESULT_OK) {


                    Dlog.d("!# EDIT_INTEREST success !");

                    // The "result" extra is cast to ArrayList<InterestItem> without a check. If
                    // data is null, the resulting exception is caught below and only its stack
                    // trace is printed.
                    ArrayList<InterestItem> updatedArray = (ArrayList<InterestItem>) data.getSerializableExtra("result");

                    if(updatedArray != null) {
                        // The edited list replaces the grid's list, and then the host gets the
                        // same list through the callback.
                        interestAdapter_grid.setArrayList(updatedArray);
                        interestAdapter_grid.notifyDataSetChanged();
                           onMyListner.onArrayReceived(updatedArray);
                    }

                } else {
                    Dlog.e("!# EDIT_INTEREST error !");
                }
            } catch (Exception e) {
                // Any failure while handling the result is only printed and the grid keeps its old
                // list.
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host callback and the host's list so the fragment holds no references to an
        // activity it is no longer attached to.
        this.onMyListner = null;
        this.arr_interestItem = null;
    }

    /**
     * Implemented by the host activity. It is called only after a successful edit that returned a
     * non-null list.
     */
    public interface OnMyListner { //fragment가 activity에 전달할 데이터
        void onArrayReceived(ArrayList<InterestItem> array); //the edited interest list
    }

}
