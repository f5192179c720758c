/*
 * Callback told whether a section's toggle was switched open or closed.
 */
package com.torravo.retail.app.view.adpter.expandablelist;

public interface SectionStateChangeListener {
    void onSectionStateChanged(Section section, boolean isOpen);
}
