// Stand-in for Material's TabLayout.OnTabSelectedListener.
package tabs;

/**
 * Lacks onTabReselected, which Material's listener also declares.
 */
public interface TabSelectedListener {
    void onTabSelected(TabItem tab);

    void onTabUnselected(TabItem tab);
}
