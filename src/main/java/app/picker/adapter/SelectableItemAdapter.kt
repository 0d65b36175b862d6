/*
 * Holds the selection state that subclasses bind from: the options, the listener, an ordered list
 * of selected items seeded from themeSettings.mediaItems, and one highlighted row position.
 * Subclasses change the list in their click handlers and read selectedPosition in convert.
 */
package app.picker.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.picker.config.PickerOptions
import com.app.pickmedialib.model.MediaItem

/**
 * 可选择条目的适配器 通用封装
 */
abstract class SelectableItemAdapter(themeSettings: PickerOptions, action: PhotoActionListener, layoutId: Int) :
        BaseQuickAdapter<MediaItem, BaseViewHolder>(layoutId), LoadMoreModule {
    val themeSettings: PickerOptions
    val listener: PhotoActionListener
    /**
     * Insertion order is selection order. getSelectedList returns this same list, so callers see
     * and share later changes.
     */
    val selectedItems = ArrayList<MediaItem>()

    /**
     * 获取当前选择了的数量
     *
     * @return 已选择数量
     */
    val selectedCount: Int
        get() = selectedItems.size
    /**
     * -1 means no row is highlighted.
     */
    var selectedPosition = -1
        private set

    /**
     * 设置当前选中的条目位置
     *
     * @param selectedPosition 当前需要选中的变量
     */
    fun setSelectedIndex(selectedPosition: Int) {
        // Re-selecting the current position is ignored, so no redundant redraw happens.
        if (selectedPosition == this.selectedPosition) {
            return
        }
        val preIndex = this.selectedPosition
        this.selectedPosition = selectedPosition
        // Both the old and the new rows are refreshed so the previous highlight is cleared.
        notifyItemChanged(preIndex)
        notifyItemChanged(this.selectedPosition)
    }

    /**
     * 获取已选择的条目列表
     *
     * @return 已选择的条目
     */
    fun getSelectedList(): ArrayList<MediaItem> = selectedItems

    /**
     * 获取当前选中的条目位置
     *
     * @return 当前选中的位置
     */
    fun getSelectedIndex(): Int = selectedPosition

    init {
        this.themeSettings = themeSettings
        listener = action
        // Initializers and init blocks run in the order they appear in the class body, so
        // selectedItems already exists here.
        selectedItems.addAll(themeSettings.mediaItems)
    }
}
