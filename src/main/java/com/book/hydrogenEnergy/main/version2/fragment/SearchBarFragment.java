package com.book.hydrogenEnergy.main.version2.fragment;

import androidx.fragment.app.Fragment;

/**
 * A result tab of SearchAllActivity2 that the screen declares but never builds or shows.
 */
public class SearchBarFragment extends Fragment {
}
