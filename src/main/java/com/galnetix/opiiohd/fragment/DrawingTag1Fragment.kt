/*
 * Collects a text-to-image request and opens DrawingResultActivity with it. The request is made of
 * a wanted prompt, an unwanted prompt, one of three aspect ratios, one of ten styles, an optional
 * reference image and a seek-bar value. Click handlers only update the fields styleIndex,
 * imageSizeIndex and selectImagePath, and the confirm handler reads them all at once to build a
 * DrawBean. The style list, styleDes, scaleTitles and scaleDes are matched by index, so their
 * orders must stay aligned. init must run first, since it wires every listener and fills the style
 * grid.
 */
package com.galnetix.opiiohd.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.ext.ensureUse
import com.ly.tool.ext.toast
import com.ly.tool.util.PermissionUtil
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.ScreenUtils
import com.ly.tool.view.RecyclerSpaceItemDecoration
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.bean.DrawBean
import com.galnetix.opiiohd.bean.DrawingStyleInfo
import com.galnetix.opiiohd.activity.DrawingResultActivity
import com.galnetix.opiiohd.databinding.FragmentDrawingTag1Binding
import com.galnetix.opiiohd.utils.GlideEngine

/**
 * 描述: 文字生成图像
 */
class DrawingTag1Fragment : BaseFragment<FragmentDrawingTag1Binding>() {

    /**
     * Holds the ten style entries shown in the grid, and entry i pairs with styleDes[i].
     */
    var list: MutableList<DrawingStyleInfo> = mutableListOf()
    private val adapter = RecyclerAdapter(R.layout.item_drawing_style)
    /**
     * Starts at 0, the first style ("<auto>"). The adapter reads it to highlight the selection and
     * the confirm handler uses it to index styleDes.
     */
    var styleIndex = 0  //风格选择

    /**
     * Style tags passed into DrawBean, in the same order as the entries added in setStyleData.
     */
    val styleDes = arrayOf(
        "<auto>",
        "<photography>",
        "<portrait>",
        "<3d cartoon>",
        "<anime>",
        "<oil painting>",
        "<watercolor>",
        "<sketch>",
        "<chinese painting>",
        "<flat illustration>"
    )

    /**
     * These two arrays are matched by imageSizeIndex, and each scaleDes entry is split at '*' into
     * width and height. For example, index 1 gives "16:9", width 1280 and height 720.
     */
    val scaleTitles = arrayOf("1:1","16:9","9:16")
    val scaleDes = arrayOf("1024*1024","1280*720","720*1280")

    /**
     * Null means no reference image is chosen. It gates the picker in llAddImage and goes into
     * DrawBean as it is.
     */
    var selectImagePath: String? = null
    var imageSizeIndex = 0//图片尺寸

    override fun init(savedInstanceState: Bundle?) {
        binding.etWant.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Only updates the counter text, so 12 typed characters show "12/200".
                    binding.tvWantInputNumber.text = "${(s.length)}/200"
                }
            })
        binding.llWantClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which resets the counter to "0/200".
            binding.etWant.setText("")
        }
        binding.etUnwanted.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    binding.tvUnwantedInputNumber.text = "${(s.length)}/100"
                }
            })
        binding.llUnwantedClear.setOnClickListener {
            binding.etUnwanted.setText("")
        }

        // The three size buttons map to indices 0, 1 and 2 of scaleTitles and scaleDes.
        binding.llImageSize1.setOnClickListener {
            setImageSize(0)
        }
        binding.llImageSize2.setOnClickListener {
            setImageSize(1)
        }
        binding.llImageSize3.setOnClickListener {
            setImageSize(2)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        // Spacing of 8dp to match the five-column grid above.
        binding.recyclerView.addItemDecoration(RecyclerSpaceItemDecoration(5,ScreenUtils.dp2px(context,8f),ScreenUtils.dp2px(context,8f)))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            styleIndex = position
            // Rebinds every item so that convert clears the old highlight and draws the new one.
            adapter.notifyDataSetChanged()
        }
        setStyleData()

        binding.llAddImage.setOnClickListener {
            // The picker opens only when no image is held. After a pick, llAddImage is hidden, so
            // the user must remove the image with ivDelete before choosing another.
            if (selectImagePath == null) {
                //添加封面图
                PermissionUtil.requestFragmentPermission(this, PermissionUtil.cameraAndWritePermissionDescribe, PermissionUtil.cameraAndWritePermission, object : PermissionUtil.OnGrantedListenerRealize() {
                    override fun onConsent() {
                        super.onConsent()
                        PictureSelector.create(this@DrawingTag1Fragment)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                    // A null or empty result leaves the current state unchanged.
                                    if (result != null && result.isNotEmpty()) {
                                        binding.llAddImage.visibility = View.GONE
                                        binding.llImage.visibility = View.VISIBLE
                                        val data = result[0]
                                        selectImagePath = data?.realPath

                                        // Glide loads the preview only when the picked path is
                                        // non-empty.
                                        if (!TextUtils.isEmpty(selectImagePath)) {
                                            Glide.with(context!!).load(selectImagePath).into(binding.ivPhoto)
                                        }
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }
                })
            }
        }
        // Returns to the no-image state so the next tap on llAddImage opens the picker again.
        binding.ivDelete.setOnClickListener {
            selectImagePath = null
            binding.llAddImage.visibility = View.VISIBLE
            binding.llImage.visibility = View.GONE
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The confirm handler parses this text back with toFloat, so the value shown here
                // must stay a plain number.
                binding.tvSeekBarValue.text = PublicUtil.div(progress,100.0,1).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.tvConfirm.setOnClickListener {
            val want = binding.etWant.text.toString()//正向提示
            val unwanted = binding.etUnwanted.text.toString()//反向提示
            // An empty wanted prompt only shows a toast and builds nothing.
            if (want.isEmpty()) {
                requireContext().toast("请先输入生成的内容")
            } else {
                // The DrawBean is built and the result screen launched only inside the callback
                // passed to ensureUse.
                ensureUse(requireContext(),FunctionEnum.DRAWING_FUNCTION.name){
                    // Width and height come from parsing the chosen scaleDes entry. For example,
                    // imageSizeIndex 2 gives "9:16", 720 and 1280.
                    val bean = DrawBean(
                        want,
                        scaleTitles[imageSizeIndex],
                        scaleDes[imageSizeIndex].split("*")[0].toInt(),
                        scaleDes[imageSizeIndex].split("*")[1].toInt(),
                        1,
                        selectImagePath,
                        binding.tvSeekBarValue.text.toString().toFloat(),
                        styleDes[styleIndex],
                        unwanted,
                        "文本生成图像"
                    )
                    DrawingResultActivity.startActivity(requireContext(),bean)
                }
            }
        }
    }

    override fun createObserver() {

    }

    /**
     * Highlights the chosen button and resets the other two. Callers pass only 0, 1 or 2, which
     * are the valid indices of the size arrays.
     */
    private fun setImageSize(index: Int) {
        imageSizeIndex = index
        binding.llImageSize1.setBackgroundResource(if (index == 0) R.drawable.oval_drawing_image_size_select1 else R.drawable.oval_drawing_image_size_select)
        binding.llImageSize2.setBackgroundResource(if (index == 1) R.drawable.oval_drawing_image_size_select1 else R.drawable.oval_drawing_image_size_select)
        binding.llImageSize3.setBackgroundResource(if (index == 2) R.drawable.oval_drawing_image_size_select1 else R.drawable.oval_drawing_image_size_select)
    }

    /**
     * Called once from init. Calling it again would append a second copy, because list is never
     * cleared.
     */
    private fun setStyleData() {
        //添加风格数据（默认、摄影、人像写真、3D卡通、动画、油画、水彩、素描、中国画、扁平插画）
        list.add(DrawingStyleInfo("默认",R.drawable.drawing_style_image1))
        list.add(DrawingStyleInfo("摄影",R.drawable.drawing_style_image2))
        list.add(DrawingStyleInfo("人像写真",R.drawable.drawing_style_image3))
        list.add(DrawingStyleInfo("3D卡通",R.drawable.drawing_style_image4))
        list.add(DrawingStyleInfo("动画",R.drawable.drawing_style_image5))
        list.add(DrawingStyleInfo("油画",R.drawable.drawing_style_image6))
        list.add(DrawingStyleInfo("水彩",R.drawable.drawing_style_image7))
        list.add(DrawingStyleInfo("素描",R.drawable.drawing_style_image8))
        list.add(DrawingStyleInfo("中国画",R.drawable.drawing_style_image9))
        list.add(DrawingStyleInfo("扁平插画",R.drawable.drawing_style_image10))
        adapter.setNewData(list)
    }

    /**
     * An inner class so that convert can read the fragment's styleIndex.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<DrawingStyleInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: DrawingStyleInfo) {
            holder.setImageResource(R.id.image, item.image)
            holder.setText(R.id.tvName, item.name)
            // An item is highlighted when its layout position equals styleIndex, giving white text
            // on the select1 background.
            val select = styleIndex == holder.layoutPosition
            holder.setBackgroundResource(R.id.llRootLayout,if (select) R.drawable.oval_drawing_style_item_select1 else R.drawable.oval_drawing_style_item_select)
            holder.setTextColor(R.id.tvName,Color.parseColor(if (select) "#FFFFFF" else "#A7AAB9"))
        }
    }
}
