/*
 * Runs a multi-page questionnaire: it fetches questionnaires through EddViewModel, flattens their
 * pages into one navigation list, builds one input view per question and writes answers back into
 * the Question objects in place. When the activity-scoped OCR result arrives, fetchEddData and
 * registerObserver run; the delivered List<DataX> goes to configurePages, and
 * handleCurrentPageState then renders pageList[currentPageIndex] through setPageViews. Page rules
 * are evaluated after answers change: show and hide rules toggle question views through
 * questionViewMap, while jump and skip rules rebuild pageList from snapshots kept in
 * pageViewsByKey. The next button validates the page against invalidQuestions, copies the page
 * into dataXList with replacePage and then advances, or encodes file answers with setImageBase64s
 * and submits.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.Slider
import com.sp.shuftipro_sdk.adapters.BindingAdapter
import com.sp.shuftipro_sdk.adapters.CheckListAdapter
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.adapters.SelectedImageRecyclerviewAdapter
import com.sp.shuftipro_sdk.adapters.SimpleDropDownAdapter
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.EddItemChecklistFieldBinding
import com.sp.shuftipro_sdk.databinding.EddItemDropdownFieldBinding
import com.sp.shuftipro_sdk.databinding.EddItemRadioButtonFieldBinding
import com.sp.shuftipro_sdk.databinding.EddItemRangeBinding
import com.sp.shuftipro_sdk.databinding.EddItemTextFieldBinding
import com.sp.shuftipro_sdk.databinding.EddItemUploadFileBinding
import com.sp.shuftipro_sdk.databinding.FragmentBottomSheetDialogCountryBinding
import com.sp.shuftipro_sdk.databinding.FramentEddBinding
import com.sp.shuftipro_sdk.databinding.ItemChipBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.eddModel.CheckModel
import com.sp.shuftipro_sdk.models.eddModel.DataX
import com.sp.shuftipro_sdk.models.eddModel.Option
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.PageRule
import com.sp.shuftipro_sdk.models.eddModel.Question
import com.sp.shuftipro_sdk.models.eddModel.QuestionX
import com.sp.shuftipro_sdk.models.eddModel.UploadImageModel
import com.sp.shuftipro_sdk.utilities.CountryFlags
import com.sp.shuftipro_sdk.utilities.FilePicker
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.EddViewModel
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

private val TAG: String = EddFragment::class.java.simpleName

/**
 * Uses two view models: the activity-scoped one for shared screen state and the fragment-scoped
 * one for loading, saving and submitting the questionnaire data.
 */
class EddFragment : BaseFragment() {

    /**
     * Scoped to the activity, so loading flags, translations, allowed countries, the request and
     * back-press events are shared with the hosting screen.
     */
    internal val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment; it owns the fetch, save and submit calls and the LiveData that
     * registerObserver listens to.
     */
    internal val viewModel: EddViewModel by lazy {
        ViewModelProvider(this).get(EddViewModel::class.java)
    }
    val questionKeyLayoutMap = hashMapOf<String, Any>()
    /**
     * Inflated lazily with no parent and returned as the fragment's root from onCreateView, so the
     * first access to binding creates the whole view tree.
     */
    internal val binding: FramentEddBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.frament_edd, null, false)
    }

    /**
     * The order in which pages are shown; currentPageIndex indexes this list. It is filled by
     * configurePages and replaced by checkJumpRule and checkSkipRule, so its size can shrink while
     * the user moves forward.
     */
    var pageList = ArrayList<Page>()
    // Pages grouped by questionnaire hash
    val questionnairePages = hashMapOf<String, List<Page>>()
    /**
     * The questionnaires as delivered; edited pages are copied back into them by replacePage, and
     * this list is what is saved or submitted.
     */
    internal var dataXList: List<DataX> = mutableListOf()

    /**
     * Index into pageList, not allPages, so it refers to whatever order the latest jump or skip
     * rule produced.
     */
    internal var currentPageIndex = 0
    /**
     * Set by checkJumpRule when a jump targets a success page and no questionnaire follows; the
     * next button then submits at once, and saving progress skips replacePage.
     */
    var isSuccessJumped: Boolean = false

    /**
     * Every page of every questionnaire, appended in fetch order by configurePages.
     */
    val allPages = arrayListOf<Page>()
    /**
     * Keyed by pageUniqueKey followed by questionairekey; holds the pageList in effect when that
     * page was first rendered. Jump rules start from this snapshot, and rules that stop applying
     * restore it.
     */
    private val pageViewsByKey = hashMapOf<String, ArrayList<Page>>()
    /**
     * Questions of the current page whose answers are not yet acceptable. setPageViews clears it
     * and adds every required question, the text handlers add or remove entries as the user types,
     * and validatePageAndMoveNext reads it.
     */
    internal val invalidQuestions = arrayListOf<Question>()
    // Maps question key to its layout view
    internal val questionViewMap = hashMapOf<String, View>()
    /**
     * Assigned by chooseFile just before the picker is launched; handleFilePickResult reads it
     * back, so a result must not arrive before chooseFile has run.
     */
    lateinit var filePicker: FilePicker
    /**
     * Adapters are appended for each file question rendered and not removed in this class, so the
     * size total in validatePageAndMoveNext includes the upload lists of pages built earlier.
     */
    private val uploadAdapters = arrayListOf<SelectedImageRecyclerviewAdapter>()

    var isLoadingData = false

    /**
     * Enabled from the start, and forwards every back press to MainViewModel instead of popping
     * this fragment.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.onBackPressedLiveData.postValue(true)
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; a picked result is handed to handleFilePickResult with
     * this fragment.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFilePickResult(this, result)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loading stays visible until setPageViews or the status observer turns it off.
        mainViewModel.setShowLoading(true)
        mainViewModel.showRetryLiveData.postValue(true)
        binding.colors = AppColors
        binding.viewModel = mainViewModel
        // Clicks on the close button are consumed and do nothing.
        binding.closeButton.setOnClickListener(ignoreClick)
        // Nothing is fetched until the OCR result is emitted; each emission requests the
        // questionnaire and registers the observers.
        mainViewModel.ocrResultLiveData.observe(viewLifecycleOwner) {
            fetchEddData()
            registerObserver()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        return binding.root
    }

    /**
     * Keeps the chip group in step with one checklist toggle. An unchecked model removes every
     * chip whose text equals the model's name; a checked one adds a new themed chip. Each child of
     * chipLayout is a ViewGroup whose first child is the Chip, which is the layout both this
     * method and setCheckDropDownList expect.
     */
    internal fun addChipToFlexboxLayout(
        model: CheckModel,
        chipLayout: ChipGroup,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        question: Question,
        page: Page,
        questionKeyLayoutMap: HashMap<String, View>
    ) {
        if (!model.isChecked) {
            for (i in 0..<chipLayout.childCount) {
                // A null child is passed over instead of failing the cast below.
                val child = chipLayout.getChildAt(i) ?: continue
                val chip = (child as ViewGroup).getChildAt(0) as Chip
                if (chip.text == model.name) chipLayout.removeView(child)
            }
            chipLayout.invalidate()
        } else {
            // The close icon calls onChipCloseClicked, which removes the chip and its option from
            // the answer and then re-runs the page rules.
            val chipItemBinding = ItemChipBinding.inflate(layoutInflater)
            chipItemBinding.chip.text = model.name
            chipItemBinding.chip.closeIconTint = ColorStateList.valueOf(AppColors.buttonTextColor)
            chipItemBinding.chip.setTextColor(AppColors.buttonTextColor)
            chipItemBinding.chip.chipBackgroundColor =
                ColorStateList.valueOf(AppColors.themeColor)
            chipItemBinding.chip.setOnCloseIconClickListener { view ->
                onChipCloseClicked(
                    question,
                    chipLayout,
                    chipItemBinding,
                    this,
                    questionRuleCreatorMap,
                    page,
                    questionKeyLayoutMap,
                    view
                )
            }
            chipLayout.addView(chipItemBinding.root)
        }
    }

    /**
     * Writes an edited page back into its questionnaire: the DataX is found by matching
     * questionnaireHash to the page's questionairekey, and the page with the same pageUniqueKey is
     * swapped in a fresh mutable copy of the pages list. With pages [p1, p2, p3] and p2 passed in,
     * the result is [p1, p2', p3]. It stops at the first match and does nothing when either lookup
     * fails.
     */
    internal fun replacePage(page: Page) {
        val dataX = dataXList.find { it.questionnaireHash == page.questionairekey } ?: return
        dataX.pages?.forEachIndexed { index, p ->
            if (p.pageUniqueKey == page.pageUniqueKey) {
                dataX.pages = dataX.pages?.toMutableList()?.apply { set(index, page) }
                return
            }
        }
    }

    /**
     * Builds the bottom-sheet picker used by the country, single-select and multi-select
     * questions. sheetName chooses the adapter and how a pick is stored: field is an
     * AutoCompleteTextView for the first two and a ChipGroup for multi_select. Typing in the
     * search bar filters whichever adapter was created, and closing the sheet re-runs the page
     * rules through refreshRulesOnDismiss.
     */
    private fun initializeBottomSheet(
        field: Any,
        sheetName: String,
        itemList: ArrayList<*>,
        question: Question,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        page: Page,
        questionKeyLayoutMap: HashMap<String, View>
    ) {
        val sheetDialogCountryBinding =
            FragmentBottomSheetDialogCountryBinding.inflate(layoutInflater)
        sheetDialogCountryBinding.colors = AppColors
        // Holds whichever adapter the branch below creates, so the text watcher can filter it
        // without knowing the sheet type in advance.
        var countries: Any? = null
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setContentView(sheetDialogCountryBinding.root)
        val searchBar = sheetDialogCountryBinding.etSearchBarSheet
        val crossButton = sheetDialogCountryBinding.ivCrossBtn
        val titleText = sheetDialogCountryBinding.tvSelectionText
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val recyclerView = sheetDialogCountryBinding.countryList
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        when (sheetName) {
            "countries_list" -> {
                titleText.text = "Select country"
                // Items are the "iso&&name" strings built by showCountryPicker; the adapter calls
                // back with the country name and code separately.
                val adapter = CountriesAdapter(requireActivity(), (itemList as List<String>).toMutableList()) { cName, cCode ->
                    onCountrySelected(question, field, this, dialog, cName, cCode)
                }
                recyclerView.adapter = adapter
                countries = adapter
            }

            "select" -> {
                titleText.text = "Select an option"
                // Maps option name to Option so a tapped name can be turned back into its hash id;
                // if two options share a name, the later one wins.
                val map = hashMapOf<String, Option>()
                question.options?.forEach {
                    map["${it.name}"] = it
                }
                val adapter = SimpleDropDownAdapter(requireActivity(), itemList as List<String>) {
                    // The stored answer is the option's hash id, not the displayed name; a name
                    // missing from the map stores null.
                    question.answer = map[it]?.optionHashId
                    val editText = field as AutoCompleteTextView
                    editText.setText(it)
                    val layout = editText.parent as LinearLayout
                    // The error label sits in the field's parent layout, which the item layout
                    // must provide; the selection clears the error and marks the question valid.
                    val errorText = layout.findViewById<TextView>(R.id.error_text)!!
                    errorText.visibility = View.GONE
                    question.isvalid = true
                    invalidQuestions.remove(question)
                    dialog.dismiss()
                }
                recyclerView.adapter = adapter
                countries = adapter
            }

            "multi_select" -> {
                titleText.text = "Select multiple option"
                val map = hashMapOf<String, Option>()
                question.options?.forEach {
                    map["${it.name}"] = it
                }
                // Starts from the current selection so each toggle adds to or removes from what
                // was already chosen.
                val selectedOptions = arrayListOf<Option>()
                question.selectedOptions?.let { it1 ->
                    selectedOptions.addAll(it1)
                }
                val answers = arrayListOf<String>()
                // A non-String answer is taken as the list of option hash ids chosen so far.
                if (question.answer !is String) {
                    answers.addAll(question.answer as ArrayList<String>)
                }
                val adapter =
                    CheckListAdapter(
                        requireActivity(),
                        itemList as List<CheckModel>
                    ) { checkModel ->
                        val option = map[checkModel.name]
                        if (checkModel.isChecked) {
                            option?.let {
                                selectedOptions.add(it)
                                answers.add(it.optionHashId.toString())
                            }
                        } else {
                            // Unchecking removes every selected option with that name and the
                            // first matching hash id from the answers.
                            selectedOptions.removeAll { it.name == checkModel.name }
                            answers.remove(option?.optionHashId.toString())
                        }
                        question.selectedOptions = selectedOptions
                        question.answer = answers
                        // Each toggle is mirrored at once in the chip group behind the sheet.
                        addChipToFlexboxLayout(
                            checkModel,
                            field as ChipGroup,
                            questionRuleCreatorMap,
                            question,
                            page,
                            questionKeyLayoutMap
                        )
                    }
                recyclerView.adapter = adapter
                countries = adapter
            }
        }
        searchBar.hint = "search"
        // Clearing the search text on show resets any filter left in the shared adapter.
        dialog.setOnShowListener {
            clearSearchText(searchBar, it)
        }
        // Dialog keeps a single dismiss listener, so this one is replaced by the
        // refreshRulesOnDismiss listener set after show.
        dialog.setOnDismissListener {
            onDialogDismissed(it)
        }
        titleText.setTextColor(AppColors.bodyTitleTextColor)
        searchBar.setTextColor(AppColors.bodySubTitleTextColor)
        // Touches outside the sheet don't close it; it closes through the cross button or a
        // single-select or country pick.
        dialog.setCanceledOnTouchOutside(false)
        // Enter is consumed so the search bar never acts on it; other keys pass through.
        searchBar.setOnKeyListener { _, keyCode, event ->
            isEnterKey(
                searchBar,
                keyCode,
                event
            )
        }
        val countryAdapter = countries
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Filtering is keyed on both sheetName and the adapter's type, so a mismatch between
            // them just skips filtering.
            override fun afterTextChanged(s: Editable?) {
                when (sheetName) {
                    "countries_list" -> {
                        if (countryAdapter is CountriesAdapter) {
                            countryAdapter.filter?.filter(s.toString())
                        }
                    }

                    "select" -> {
                        if (countryAdapter is SimpleDropDownAdapter) {
                            countryAdapter.filter?.filter(s.toString())
                        }
                    }

                    "multi_select" -> {
                        if (countryAdapter is CheckListAdapter) {
                            countryAdapter.filter?.filter(s.toString())
                        }
                    }
                }
            }
        })
        crossButton.setSafeOnClickListener(1000) {
            dialog.dismiss()
        }
        dialog.show()
        // Any way of closing the sheet re-evaluates the page rules, so a multi-select change takes
        // effect once the sheet is gone.
        dialog.setOnDismissListener {
            refreshRulesOnDismiss(
                this,
                questionRuleCreatorMap,
                question,
                page,
                questionKeyLayoutMap,
                it
            )
        }
    }

    /**
     * Re-evaluates every rule of the page, not only rules that mention quest, which is used just
     * for logging. The work is queued on the main thread, so it runs after the caller returns.
     * ruleAppliedMap lives for one pass: once a show or hide rule has acted on a question, later
     * rules in the same pass that don't apply leave that question alone. Rules of any other type
     * act on pages: jump when jumpToUniqueKey is set, otherwise skip when skipPages is not empty.
     */
    fun checkHideShowRuleAppliedOrNot(
        questionRuleCreatorMap: HashMap<String, Boolean>,
        quest: Question,
        page: Page,
        questionKeyLayoutMap: HashMap<String, View>
    ) {
        SPUtils.printLog(TAG, "${quest.questionName}")
        val ruleAppliedMap = hashMapOf<String, Boolean>()
        lifecycleScope.launch(Dispatchers.Main) {
            page.pageRules?.forEach { rule ->
                val isRuleApplied = evaluateConditions(rule.questions ?: emptyList(), page.questions)
                when (rule.ruleType) {
                    "show" -> checkShowRule(isRuleApplied, rule, questionKeyLayoutMap, ruleAppliedMap)
                    "hide" -> checkHideRule(isRuleApplied, rule, questionKeyLayoutMap, ruleAppliedMap)
                    else -> if (rule.jumpToUniqueKey != null) {
                        // Each call gets a fresh scratch list and both flags false, so a jump or
                        // skip is always recomputed from scratch.
                        checkJumpRule(isRuleApplied, false, ArrayList(), page, rule, false)
                    } else if (rule.skipPages.isNotEmpty()) {
                        checkSkipRule(isRuleApplied, false, ArrayList(), page, rule, false)
                    }
                }
            }
        }
    }

    private fun logPageList(pageList: List<Page>) {
        pageList.forEachIndexed { i, it ->
            SPUtils.printLog(TAG, "Index $i: Value ${it.pageTitle}")
        }
        SPUtils.printLog(TAG, "currentIndex $currentPageIndex ")
    }


    /**
     * Decides whether a rule's conditions hold against the page's current answers. Each answer is
     * normalised first: an option hash id becomes the option name, a range value becomes an
     * integer string ("42.0" gives "42"), a country becomes its name found from question.iso, and
     * a "dd-MM-yyyy" date is reversed to "yyyy-MM-dd". Only "==" and "!=" are understood; any
     * other operator counts as false. The per-condition results are joined with the condition of
     * the previous entry into a text expression, and evaluateBooleanExpression decides it with &&
     * binding before ||.
     */
    fun evaluateConditions(
        questions: List<QuestionX>,
        pageQuestions: List<Question?>?
    ): Boolean {

        var evaluationString = ""
        var result = false
        for (currentIndex in questions.indices) {
            val rule = questions[currentIndex]
            var answer: Any? = null
            // A rule that names a question not on this page gets a null answer and a null
            // question.
            val question = pageQuestions?.find { it?.uniqueKey == rule.uniqueKey }
            answer = question?.answer
            question?.options?.forEach {
                if (it.optionHashId == answer) {
                    answer = it.name
                }
            }
            when (question?.questionType) {
                "range" -> {
                    // A null answer gives the text "null" here, which matches no option name.
                    answer = answer?.toString()?.toFloat()?.toInt().toString()
                }

                "countries_list" -> {
                    answer = question?.iso?.let { iso ->
                        SPUtils.getCountryNameByIso(
                            iso,
                            mainViewModel.verificationDataLiveData.data?.allowedCountries!!
                        )
                    }
                }

                "datetime" -> {
                    // Only a value that splits into exactly three parts is reversed; anything else
                    // is compared as entered.
                    val data = answer?.toString()?.split("-")
                    if (data?.size == 3) {
                        val date = data[2].plus("-").plus(data[1]).plus("-").plus(data[0])

                        answer = date

                    }
                }
            }
            val res: Boolean = when (rule.operator) {
                "==" -> {
                    isAnswerMatched(rule, answer, question)
                }

                "!=" -> {
                    isAnswerMismatched(rule, answer, question)
                }

                else -> {
                    false
                }
            }
            // This running left-to-right result is not what is returned; the return value comes
            // from the text expression, which applies operator precedence.
            result = if (currentIndex == 0) {
                res
            } else {
                when (questions[currentIndex - 1].condition) {
                    "||" -> result || res
                    "&&" -> result && res
                    else -> res
                }
            }
            // With results true, false, true joined by "||" then "&&", the text becomes "true ||
            // false && true".
            evaluationString = if (currentIndex == 0) {
                res.toString()
            } else evaluationString.plus(" ").plus(questions[currentIndex - 1].condition).plus(" ").plus(res)
            // Stops early once the expression so far is true and is followed by "||", since the
            // expression is then true whatever comes after.
            if (evaluateBooleanExpression(evaluationString) && questions[currentIndex].condition == "||") break
        }
        SPUtils.printLog(TAG, "evaluationString $evaluationString")
        // For "true || false && true" this gives true, since false && true is folded first and
        // true || false follows.
        val expresionEvaluationResult = evaluateBooleanExpression(evaluationString)
        SPUtils.printLog(TAG, "evaluationString:Anser $expresionEvaluationResult")
        return expresionEvaluationResult
    }

    /**
     * Sets up the footer for the current index and then renders the page. Save-progress is hidden
     * only on the first page. The button on the last page of pageList gets translation phrase "93"
     * and tag "Submit", on other pages phrase "46" and tag "Next"; handlePageNavigation reads the
     * tag to choose between submitting and advancing.
     */
    internal fun handleCurrentPageState() {
        if (currentPageIndex == 0) {
            binding.saveProgress.visibility = View.GONE
        } else {
            binding.saveProgress.visibility = View.VISIBLE
        }
        if (currentPageIndex == pageList.size - 1) {
            binding.btnTryAgain.text =
                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "93")
            binding.btnTryAgain.tag = "Submit"
        } else {
            binding.btnTryAgain.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "46")
            binding.btnTryAgain.tag = "Next"
        }

        val page = pageList[currentPageIndex]
        // Pending bindings are flushed before the page container is emptied and rebuilt in a
        // coroutine.
        binding.executePendingBindings()
        binding.pageTitle.text = "${page.pageTitle}"
        binding.pageContainer.removeAllViews()
        lifecycleScope.launch {
            setPageViews(page)
        }
    }

    /**
     * Marks one question view as failing validation. The error label is shown for every type; only
     * the listed text-like types also get a message chosen by type and the error border on their
     * field, which must exist under R.id.edd_question_filed. The view is added to queue so the
     * caller can focus the first failing field.
     */
    internal fun IfRequiredFieldIsEmpty(view: View, question: Question, queue: Queue<View>) {
        val errorText = view.findViewById<TextView>(R.id.error_text)!!
        errorText.visibility = View.VISIBLE
        when (question.questionType) {
            "multi_select", "number", "textarea", "select", "text", "email", "float", "countries_list", "datetime" -> {
                val field = view.findViewById<TextView>(R.id.edd_question_filed)!!
                if (question.questionType == "email") {
                    errorText.text = "Please enter a valid email address"
                } else if (question.questionType == "textarea") {
                    errorText.text = "A minimum of 10 characters are required"
                } else {
                    errorText.text = "This field is required"
                }
                field.background = AppColors.createRoundedRectangleDrawable(
                    Color.parseColor("#EF5350"),
                    AppColors.backGroundColor,
                    10f
                )
            }
        }
        queue.offer(view)
    }

    /**
     * For a hide rule: when it applies, each target view is hidden and recorded in ruleAppliedMap;
     * when it doesn't, targets are shown again unless an earlier rule in the same pass already
     * recorded them. The returned value comes from forEach and is not used by the caller.
     */
    internal fun checkHideRule(
        isRuleApplied: Boolean,
        rule: PageRule,
        questionKeyLayoutMap: HashMap<String, View>,
        ruleAppliedMap: HashMap<String, Boolean>
    ): Unit? {
        return if (isRuleApplied) {
            rule.showHideQuestions?.forEach {
                questionKeyLayoutMap[it.uniqueKey]?.visibility = View.GONE
                ruleAppliedMap[it.uniqueKey.toString()] = true
            }
        } else {
            rule.showHideQuestions?.forEach {
                if (ruleAppliedMap[it.uniqueKey.toString()] == null) {
                    questionKeyLayoutMap[it.uniqueKey]?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Applies or withdraws a jump rule. Starting from the snapshot saved for this page, it drops
     * the pages strictly between this page and the first later page whose key matches the target,
     * and installs the result as pageList. For [A, B, C, D, E] with B current and E the target,
     * the range is 2 until 4, so C and D go and pageList becomes [A, B, E]. When the target is not
     * found after the current page, nothing is dropped.
     */
    internal fun checkJumpRule(
        isRuleApplied: Boolean,
        isAlreadyHandled: Boolean,
        tempPageList: ArrayList<Page>,
        page: Page,
        rule: PageRule,
        keepCurrentPages: Boolean
    ) {
        if (isRuleApplied) {
            if (!isAlreadyHandled) {
                tempPageList.clear()
                pageViewsByKey[page.pageUniqueKey + page.questionairekey]?.let {
                    // The snapshot's pages are copied into the scratch list, so the snapshot
                    // itself stays unchanged for a later restore.
                    tempPageList.addAll(it)
                }
                SPUtils.printLog(TAG, "beforeJumpPages")
                logPageList(tempPageList)
                var jumpToKey = rule.jumpToUniqueKey
                // A target naming the success page either marks isSuccessJumped, when the page's
                // next-questionnaire key is empty, or is redirected to the first page of the next
                // questionnaire.
                if (rule.jumpToUniqueKey?.contains("Success Page") == true) {
                    if (page.nextQuestionairekey == "") {
                        isSuccessJumped = true
                    } else {
                        jumpToKey = questionnairePages[page.nextQuestionairekey]?.get(0)?.pageUniqueKey
                    }
                }
                // After a jump to the success page, pageList keeps its current order; the next
                // click submits instead of advancing.
                if (!isSuccessJumped) {
                    val currentIndex = tempPageList.indexOf(page)
                    val jumpIndex = tempPageList.indexOfFirst {
                        it.pageUniqueKey == jumpToKey && tempPageList.indexOf(it) > currentIndex
                    }
                    // Pages between the current page and the jump target are dropped
                    val range = if (currentIndex < jumpIndex) {
                        (currentIndex + 1) until jumpIndex
                    } else {
                        (jumpIndex + 1) until currentIndex
                    }
                    if (jumpIndex != -1 && !range.isEmpty()) {
                        tempPageList.subList(range.first, range.last + 1).clear()
                    }
                    pageList = tempPageList
                }
                SPUtils.printLog(TAG, "afterJumpPages")
                SPUtils.printLog(TAG, "isSuccessJump $isSuccessJumped")
                logPageList(pageList)
            }
        } else {
            // When the rule no longer applies, the snapshot order is restored, which undoes an
            // earlier jump made from this page.
            if (!isAlreadyHandled && !keepCurrentPages) {
                pageViewsByKey[page.pageUniqueKey + page.questionairekey]?.let {
                    pageList = it
                }
            }
            isSuccessJumped = false
            SPUtils.printLog(TAG, "JumpPagesFalse")
            logPageList(pageList)
        }
    }

    /**
     * Mirror of checkHideRule for show rules: when the rule applies, targets are made visible and
     * recorded; when it doesn't, unrecorded targets are hidden.
     */
    internal fun checkShowRule(
        isRuleApplied: Boolean,
        rule: PageRule,
        questionKeyLayoutMap: HashMap<String, View>,
        ruleAppliedMap: HashMap<String, Boolean>
    ): Unit? {
        return if (isRuleApplied) {
            rule.showHideQuestions?.forEach {
                questionKeyLayoutMap[it.uniqueKey]?.visibility = View.VISIBLE
                ruleAppliedMap[it.uniqueKey.toString()] = true
            }
        } else {
            rule.showHideQuestions?.forEach {
                if (ruleAppliedMap[it.uniqueKey.toString()] == null) {
                    questionKeyLayoutMap[it.uniqueKey]?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Applies or withdraws a skip rule. Unlike a jump it starts from the current pageList, so
     * skips add to whatever an earlier rule already removed. Only pages after the current one are
     * removed; for [A, B, C, D] with A current and C and D listed, the indexes found are 2 and 3
     * and pageList becomes [A, B]. A listed page that is absent or earlier is ignored.
     */
    internal fun checkSkipRule(
        isRuleApplied: Boolean,
        isAlreadyHandled: Boolean,
        tempPageList: ArrayList<Page>,
        page: Page,
        rule: PageRule,
        keepCurrentPages: Boolean
    ) {
        if (isRuleApplied) {
            if (!isAlreadyHandled) {
                tempPageList.clear()
                tempPageList.addAll(pageList)
                SPUtils.printLog(TAG, "beforeSkipCurrentPages")
                logPageList(tempPageList)
                val skipIndexes = ArrayList<Int>()
                val currentIndex = tempPageList.indexOf(page)
                for (skipPage in rule.skipPages) {
                    val pageToSkip = tempPageList.firstOrNull {
                        it.pageUniqueKey == skipPage.pageUniqueKey && tempPageList.indexOf(it) > currentIndex
                    }
                    if (pageToSkip != null) {
                        skipIndexes.add(tempPageList.indexOf(pageToSkip))
                    }
                }
                // Remove from the end so earlier indexes stay valid
                skipIndexes.sortDescending()
                SPUtils.printLog(TAG, "SkipIndex $skipIndexes")
                for (index in skipIndexes) {
                    // The bound is pageList's size, which equals the scratch list's size here
                    // because the scratch list was just copied from pageList.
                    if (index in 0 until pageList.size) {
                        tempPageList.removeAt(index)
                    }
                }
                pageList = tempPageList
                SPUtils.printLog(TAG, "AfterSkipPages")
                logPageList(pageList)
            }
        } else {
            // Withdrawing the rule restores the order saved when this page was first rendered.
            if (!keepCurrentPages && !isAlreadyHandled) {
                pageViewsByKey[page.pageUniqueKey + page.questionairekey]?.let {
                    pageList = it
                }
            }
            SPUtils.printLog(TAG, "SKipPagesFalse")
            logPageList(pageList)
        }
    }

    /**
     * Adds files to a file question's adapter, up to uploadMaxFile, which defaults to 1. When the
     * adapter already holds that many, only a toast is shown; otherwise a picker is created for
     * the remaining count. Each picked image is decoded and passed through compressBitmap. Any
     * other type is previewed by rendering its first PDF page, and a separate input stream is
     * stored so setImageBase64s can read the original bytes later. The answer then points at the
     * adapter's own list.
     */
    internal fun chooseFile(question: Question, adapter: SelectedImageRecyclerviewAdapter) {
        val maxFiles = question.uploadMaxFile ?: 1
        if (adapter.getBitmaps().size == maxFiles) {
            Toast.makeText(
                requireActivity(),
                "Upload Limit Reached: You can only upload up to $maxFiles files.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            filePicker = FilePicker(requireActivity(), maxFiles - adapter.getBitmaps().size) { uris: List<Uri> ->
                val contentResolver = requireActivity().contentResolver
                for (uri in uris) {
                    val mimeType = contentResolver.getType(uri)
                    // A null mime type counts as not an image, so that file takes the PDF preview
                    // path.
                    val isImage = mimeType?.startsWith("image/") == true
                    val bitmap = if (isImage) {
                        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                            ?.let { compressBitmap(it) }
                    } else {
                        pdfToBitmap(uri)
                    }
                    adapter.getBitmaps().add(
                        UploadImageModel(
                            bitmap = bitmap,
                            mimeType = mimeType,
                            isImageMimetype = isImage,
                            inputStream = if (isImage) null else contentResolver.openInputStream(uri)
                        )
                    )
                }
                adapter.notifyDataSetChanged()
                question.answer = adapter.getBitmaps()
            }
            // The launcher result comes back through handleFilePickResult, which hands the URIs to
            // this picker and so to the callback above.
            filePicker.pickFiles(filePickerLauncher)
        }
    }

    /**
     * Flattens the questionnaires into pageList and allPages, tags each page with its
     * questionnaire hash and the hash of the next questionnaire, and groups pages by hash for jump
     * rules. index is advanced before a questionnaire's pages are visited, so dataList[index] is
     * the next entry: with questionnaires h1, h2 and h3, pages of h1 get h2, pages of h2 get h3,
     * and pages of h3 get no next key. A questionnaire with null pages still advances index but
     * adds nothing.
     */
    internal fun configurePages(dataList: List<DataX>) {
        dataXList = dataList
        var index = 0
        for (dataX in dataList) {
            index++
            val pages = dataX.pages ?: continue
            questionnairePages[dataX.questionnaireHash.toString()] = pages
            for (page in pages) {
                page.questionairekey = dataX.questionnaireHash.toString()
                if (index < dataList.size) {
                    page.nextQuestionairekey = dataList[index].questionnaireHash.toString()
                }
                pageList.add(page)
                allPages.add(page)
            }
        }
        // The first page is rendered and the buttons wired only when at least one page exists.
        if (pageList.isNotEmpty()) {
            currentPageIndex = 0
            handleCurrentPageState()
            handlePageNavigation()
        }
    }

    /**
     * Wires the footer buttons. Next validates the current page and writes it back into dataXList.
     * It then submits when the button is tagged "Submit" or a success jump was taken, and
     * otherwise advances currentPageIndex and renders that page. Encoding and submitting run on
     * the IO dispatcher; the outcome arrives through submitResult.
     */
    private fun handlePageNavigation() {
        binding.btnTryAgain.setSafeOnClickListener(1000) {
            if (validatePageAndMoveNext()) {
                replacePage(pageList[currentPageIndex])
                if (binding.btnTryAgain.tag == "Submit" || isSuccessJumped) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        setImageBase64s()
                        viewModel.submitEddData(dataXList)
                    }
                } else {
                    currentPageIndex++
                    handleCurrentPageState()
                }
            }
        }
        binding.saveProgress.setSafeOnClickListener(1000) {
            saveProgressEddData()
        }
    }

    /**
     * The request built on the activity-scoped view model is passed through unchanged; the pages
     * come back through eddDataLiveData.
     */
    internal fun fetchEddData() {
        viewModel.fetchEddData(mainViewModel.eddRequest)
    }

    /**
     * Handles text changes for an optional email field. Non-empty text must pass
     * SPUtils.isValidEmail to be valid. Empty text clears the error and the red border, but the
     * question goes back into invalidQuestions when the field carries the "required" tag and is
     * otherwise removed. The error text is reset to the generic message whenever it is hidden.
     */
    internal fun handleEmailInCaseOfTextChange(
        sequence: CharSequence?,
        layoutBinding: EddItemTextFieldBinding,
        question: Question
    ) {
        if (sequence.toString().trim().isNotEmpty()) {
            if (SPUtils.isValidEmail(sequence.toString())) {
                layoutBinding.errorText.text = "This Field is Required"
                layoutBinding.errorText.visibility = View.GONE
                question.isvalid = true
                invalidQuestions.remove(question)
                layoutBinding.eddQuestionFiled.background = AppColors.createRoundedRectangleDrawable(
                    AppColors.strokeColor,
                    AppColors.backGroundColor,
                    10f
                )
            } else {
                question.isvalid = false
                if (!invalidQuestions.contains(question)) {
                    invalidQuestions.add(question)
                }
                layoutBinding.errorText.text = "Please enter a valid email address."
                layoutBinding.errorText.visibility = View.VISIBLE
                layoutBinding.eddQuestionFiled.background = AppColors.createRoundedRectangleDrawable(
                    Color.parseColor("#EF5350"),
                    AppColors.backGroundColor,
                    10f
                )
            }
        } else {
            question.isvalid = true
            layoutBinding.errorText.text = "This Field is Required"
            layoutBinding.errorText.visibility = View.GONE
            val field = layoutBinding.eddQuestionFiled
            field.background = AppColors.createRoundedRectangleDrawable(
                AppColors.strokeColor,
                AppColors.backGroundColor,
                10f
            )
            if (field.tag == "required" && !invalidQuestions.contains(question)) {
                invalidQuestions.add(question)
            } else {
                invalidQuestions.remove(question)
            }
        }
    }

    /**
     * Handles text changes for a required email field: any text, empty included, is judged only by
     * SPUtils.isValidEmail, and a failure adds the question to invalidQuestions once and shows the
     * email message with the error border.
     */
    internal fun handleEmailTextChange(
        sequence: CharSequence?,
        layoutBinding: EddItemTextFieldBinding,
        question: Question
    ) {
        if (SPUtils.isValidEmail(sequence.toString())) {
            layoutBinding.errorText.text = "This Field is Required"
            layoutBinding.errorText.visibility = View.GONE
            question.isvalid = true
            invalidQuestions.remove(question)
            layoutBinding.eddQuestionFiled.background = AppColors.createRoundedRectangleDrawable(
                AppColors.strokeColor,
                AppColors.backGroundColor,
                10f
            )
        } else {
            question.isvalid = false
            if (!invalidQuestions.contains(question)) {
                invalidQuestions.add(question)
            }
            layoutBinding.errorText.text = "Please enter a valid email address."
            layoutBinding.errorText.visibility = View.VISIBLE
            layoutBinding.eddQuestionFiled.background = AppColors.createRoundedRectangleDrawable(
                Color.parseColor("#EF5350"),
                AppColors.backGroundColor,
                10f
            )
        }
    }

    // Renders the first page of a PDF as a preview bitmap
    internal fun pdfToBitmap(uri: Uri): Bitmap? {
        // A missing descriptor or any failure while rendering gives null, and the file is then
        // listed without a preview.
        return try {
            val descriptor =
                requireActivity().contentResolver.openFileDescriptor(uri, "r") ?: return null
            PdfRenderer(descriptor).use { renderer ->
                renderer.openPage(0).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Connects the fragment view model's LiveData: delivered questionnaires go to configurePages,
     * and any status emission hides the loading indicator.
     */
    internal fun registerObserver() {
        viewModel.eddDataLiveData.observe(viewLifecycleOwner) { dataList ->
            configurePages(dataList)
        }
        viewModel.eddStatusLiveData.observe(viewLifecycleOwner) {
            mainViewModel.setShowLoading(false)
        }
        // The submitted questionnaire ends its service.
        viewModel.submitResult.observe(viewLifecycleOwner) {
            if (it is ShuftiResult.Success<*>) mainViewModel.nextScreenService(false)
        }
    }

    /**
     * Saves the answers given so far without validating. The current page is written back first
     * unless a success jump was taken; file answers are then encoded and the questionnaires saved
     * on the IO dispatcher.
     */
    internal fun saveProgressEddData() {
        mainViewModel.setSavingProgress(true)
        if (!isSuccessJumped) {
            replacePage(pageList[currentPageIndex])
        }
        lifecycleScope.launch(Dispatchers.IO) {
            setImageBase64s()
            viewModel.saveEddProgress(dataXList)
        }
    }

    /**
     * Prepares the multi-select sheet from the chips already shown. Each option name becomes a
     * CheckModel, checked when a chip with the same text exists; checked models get ascending
     * indexes from 0, and unchecked ones use CheckModel's defaults apart from the name. The list
     * then opens as a "multi_select" sheet.
     */
    internal fun setCheckDropDownList(
        field: Any,
        question: Question,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        page: Page,
        questionKeyLayoutMap: HashMap<String, View>
    ) {
        val checkList = ArrayList<CheckModel>()
        val optionNames = question.options?.map { it.name.toString() } ?: ArrayList()
        val chipGroup = field as ChipGroup
        var index = 0
        for (name in optionNames) {
            var isSelected = false
            for (i in 0 until chipGroup.childCount) {
                val chip = (chipGroup.getChildAt(i) as ViewGroup).getChildAt(0) as Chip
                if (name == chip.text.toString()) {
                    checkList.add(CheckModel(index, name, true))
                    index++
                    isSelected = true
                }
            }
            if (!isSelected) {
                checkList.add(CheckModel(name = name))
            }
        }
        initializeBottomSheet(
            chipGroup,
            "multi_select",
            checkList,
            question,
            questionRuleCreatorMap,
            page,
            questionKeyLayoutMap
        )
    }

    // Replaces file answers with base64 data URIs before sending; an answer an earlier save has
    // already encoded holds no upload models and is sent as it stands.
    internal fun setImageBase64s() {
        // Runs on the IO dispatcher from both save and submit, and walks every question of every
        // page, not only the current one; a page's questions must be non-null.
        for (dataX in dataXList) {
            val pages = dataX.pages ?: continue
            for (page in pages) {
                for (question in page.questions!!) {
                    if (question != null && question.questionType == "file") {
                        // filterIsInstance drops entries that are not upload models, because
                        // toUploadList casts any list without checking its elements.
                        val uploads = toUploadList(question.answer).filterIsInstance<UploadImageModel>()
                        if (uploads.isNotEmpty()) {
                            val base64Files = ArrayList<String>()
                            for (model in uploads) {
                                if (model.isImageMimetype == true) {
                                    val bitmap = model.bitmap!!
                                    val outputStream = ByteArrayOutputStream()
                                    // PNG is lossless, so the quality argument has no effect; each
                                    // image becomes a "data:<mime>;base64," string.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 20, outputStream)
                                    val encoded =
                                        Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                                    base64Files.add("data:${model.mimeType};base64,$encoded")
                                    continue
                                }
                                val inputStream = model.inputStream
                                // Non-image files are read from their stored stream in 1024-byte
                                // chunks and closed after reading; a read failure or a missing
                                // stream leaves that file out of the answer.
                                val encoded = if (inputStream != null) {
                                    try {
                                        val outputStream = ByteArrayOutputStream()
                                        val buffer = ByteArray(1024)
                                        while (true) {
                                            val read = inputStream.read(buffer)
                                            if (read == -1) break
                                            outputStream.write(buffer, 0, read)
                                        }
                                        val result =
                                            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                                        outputStream.close()
                                        inputStream.close()
                                        result
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (encoded != null) base64Files.add("data:${model.mimeType};base64,$encoded")
                            }
                            // The answer changes from upload models to strings, so a later call
                            // finds no models and sends these strings unchanged.
                            question.answer = base64Files
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the current page's views from its questions. On the first visit to a page the
     * current pageList is stored as that page's snapshot for jump and skip rules. The per-page
     * maps are reset, show and hide targets are collected, and questionRuleCreatorMap marks every
     * question that appears in a rule's conditions. Each question is then built by type, required
     * ones are listed as invalid, targets of show rules start hidden, and the rules are evaluated
     * once per question when the page has any condition questions.
     */
    internal fun setPageViews(page: Page) {
        if (pageViewsByKey[page.pageUniqueKey + page.questionairekey] == null) {
            // The stored value is the pageList object itself; later rules replace pageList with
            // new lists, so this snapshot keeps the order from this moment.
            pageViewsByKey[page.pageUniqueKey + page.questionairekey] = pageList
        }
        questionViewMap.clear()
        invalidQuestions.clear()
        val showQuestionKeys = ArrayList<String>()
        val hideQuestionKeys = ArrayList<String>()
        val ruleQuestionsMap = HashMap<PageRule, List<QuestionX>>()
        val questionRuleCreatorMap = HashMap<String, Boolean>()
        page.pageRules?.forEach { rule ->
            when (rule.ruleType) {
                "show" -> rule.showHideQuestions?.forEach {
                    showQuestionKeys.add(it.uniqueKey.toString())
                }

                "hide" -> rule.showHideQuestions?.forEach {
                    hideQuestionKeys.add(it.uniqueKey.toString())
                }
            }
            rule.questions?.let { ruleQuestions ->
                ruleQuestionsMap[rule] = ruleQuestions
                ruleQuestions.forEach {
                    questionRuleCreatorMap[it.uniqueKey.toString()] = true
                }
            }
        }
        val questions = page.questions
        if (questions != null) {
            for (question in questions) {
                // isRequired must be non-null for every question on the page.
                if (question!!.isRequired!!) {
                    invalidQuestions.add(question)
                }
                val layoutView: View? = when (question.questionType) {
                    "multi_select" -> configureMultiSelectView(
                        question,
                        questionRuleCreatorMap,
                        page,
                        questionViewMap
                    )

                    "select" -> configureDropDownView(question, questionRuleCreatorMap, page)
                    "file" -> configureFilePickView(question)
                    "radio" -> configureRadioButtonView(
                        question,
                        questionRuleCreatorMap,
                        page,
                        questionViewMap
                    )

                    "range" -> configureRangeView(
                        question,
                        questions,
                        questionRuleCreatorMap,
                        page,
                        questionViewMap
                    )

                    "countries_list" -> configureCountriesView(question, questionRuleCreatorMap, page)
                    "number", "textarea", "text", "email", "float", "datetime" ->
                        configureSimpleEditTextView(question, questionRuleCreatorMap, page)

                    else -> null
                }
                if (layoutView != null) {
                    questionViewMap[question.uniqueKey.toString()] = layoutView
                    // Questions named by a show rule start hidden until the rule evaluation shows
                    // them.
                    if (showQuestionKeys.contains(question.uniqueKey)) {
                        layoutView.visibility = View.GONE
                    }
                }
                if (questionRuleCreatorMap.isNotEmpty()) {
                    lifecycleScope.launch {
                        checkHideShowRuleAppliedOrNot(questionRuleCreatorMap, question, page, questionViewMap)
                    }
                }
            }
        }
        lifecycleScope.launch {
            mainViewModel.setShowLoading(false)
        }
    }

    /**
     * Builds a multi-select question as a chip group with a read-only field. Saved selectedOptions
     * are restored as chips, and the answer is rebuilt as their hash ids. Tapping the dropdown
     * icon, the chip area or the field opens the checklist sheet. A layout listener on the chip
     * group swaps the placeholder field for the chips as the selection changes.
     */
    private fun configureMultiSelectView(
        question: Question,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        page: Page,
        questionKeyLayoutMap: HashMap<String, View>
    ): View {
        val layoutBinding = EddItemChecklistFieldBinding.inflate(layoutInflater)
        layoutBinding.colors = AppColors
        layoutBinding.question = question
        layoutBinding.scope = lifecycleScope
        val chipLayout = layoutBinding.chipLayout
        question.isRequired?.let {
            // The tag is set whenever isRequired is present, whatever its value.
            chipLayout.tag = "required"
        }
        val field = layoutBinding.eddQuestionFiled
        // TYPE_NULL and no focus keep the keyboard away, so the field works only as a tap target.
        field.inputType = InputType.TYPE_NULL
        field.isFocusable = false
        field.isFocusableInTouchMode = false
        field.isClickable = true
        question.selectedOptions?.let { selectedOptions ->
            val answers = ArrayList<String>()
            var index = 0
            for (option in selectedOptions) {
                val model = CheckModel(index, option.name.toString(), true)
                answers.add(option.optionHashId.toString())
                addChipToFlexboxLayout(
                    model,
                    layoutBinding.chipLayout,
                    questionRuleCreatorMap,
                    question,
                    page,
                    questionKeyLayoutMap
                )
                index++
            }
            question.answer = answers
            // Rules are evaluated as soon as saved selections are restored, so dependent questions
            // start in the right visibility.
            checkHideShowRuleAppliedOrNot(questionRuleCreatorMap, question, page, questionKeyLayoutMap)
        }
        layoutBinding.ivDropdown.setSafeOnClickListener(1000) {
            setCheckDropDownList(layoutBinding.chipLayout, question, questionRuleCreatorMap, page, questionViewMap)
        }
        chipLayout.setSafeOnClickListener(1000) {
            setCheckDropDownList(layoutBinding.chipLayout, question, questionRuleCreatorMap, page, questionViewMap)
        }
        field.setSafeOnClickListener(1000) {
            setCheckDropDownList(layoutBinding.chipLayout, question, questionRuleCreatorMap, page, questionViewMap)
        }
        val isQuestionRequired = Ref.BooleanRef()
        question.isRequired?.let {
            isQuestionRequired.element = it
        }
        // Shared with updateChecklistHint through a Ref so the flag outlives each layout callback
        // and is consumed by the first one.
        val isFirstTime = Ref.BooleanRef()
        isFirstTime.element = true
        chipLayout.addOnLayoutChangeListener { v, l, t, r, b, ol, ot, orr, ob ->
            onChecklistLayoutChange(layoutBinding, isQuestionRequired, isFirstTime, v, l, t, r, b, ol, ot, orr, ob)
        }
        binding.pageContainer.addView(layoutBinding.root)
        return layoutBinding.root
    }

    /**
     * Builds a single-select question as a read-only field that opens the option sheet. The stored
     * answer is a hash id; after the view is added, the matching option's name is shown.
     */
    private fun configureDropDownView(
        question: Question,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        page: Page
    ): View {
        val layoutBinding = EddItemDropdownFieldBinding.inflate(layoutInflater)
        layoutBinding.colors = AppColors
        layoutBinding.question = question
        layoutBinding.scope = lifecycleScope
        val field = layoutBinding.eddQuestionFiled
        question.isRequired?.let {
            field.tag = "required"
        }
        field.inputType = InputType.TYPE_NULL
        field.isFocusable = false
        field.isFocusableInTouchMode = false
        field.isClickable = true
        field.setOnClickListener {
            showSelectPicker(this, layoutBinding, question, questionRuleCreatorMap, page, it)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            question.options?.find { it.optionHashId == question.answer }?.let {
                layoutBinding.eddQuestionFiled.setText(it.name)
            }
        }
        binding.pageContainer.addView(layoutBinding.root)
        return layoutBinding.root
    }

    /**
     * Builds a file question as a horizontal list of selected files. The adapter is declared
     * lateinit because both its callbacks refer to it: the first opens the picker and the second
     * re-points the answer at the adapter's list. Saved upload models are restored from the
     * answer, and the list is registered for the total size check.
     */
    private fun configureFilePickView(question: Question): View {
        val layoutBinding = EddItemUploadFileBinding.inflate(layoutInflater)
        layoutBinding.colors = AppColors
        layoutBinding.question = question
        layoutBinding.scope = lifecycleScope
        lateinit var adapter: SelectedImageRecyclerviewAdapter
        adapter = SelectedImageRecyclerviewAdapter(
            { chooseFile(question, adapter) },
            { question.answer = adapter.getBitmaps() }
        )
        // Without uploadMaxFile the limit falls back to 1, the same default chooseFile uses.
        question.uploadMaxFile?.let { adapter.limit = it } ?: run { adapter.limit = 1 }
        adapter.setBitmaps(toUploadList(question.answer))
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        val recyclerView = layoutBinding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        if (!uploadAdapters.contains(adapter)) {
            uploadAdapters.add(adapter)
        }
        layoutBinding.dottedRectangleContainer.setSafeOnClickListener(1000) {
            chooseFile(question, adapter)
        }
        binding.pageContainer.addView(layoutBinding.root)
        return layoutBinding.root
    }

    /**
     * Builds a radio question with one button per option. A button is checked when its option's
     * hash id equals the stored answer. The check happens before the listener is attached, so
     * restoring a saved answer doesn't re-run onRadioOptionChecked.
     */
    private fun configureRadioButtonView(
        question: Question,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        page: Page,
        questionKeyLayoutMap: HashMap<String, View>
    ): View {
        val layoutBinding = EddItemRadioButtonFieldBinding.inflate(layoutInflater)
        layoutBinding.colors = AppColors
        layoutBinding.question = question
        layoutBinding.scope = lifecycleScope
        val radioGroup = layoutBinding.radioGroup
        question.isRequired?.let {
            radioGroup.tag = "required"
        }
        // Name to Option map, looked up from the checked button's text, so option names are
        // expected to be unique.
        val questionOptionMap = Ref.ObjectRef<HashMap<String, Option>>()
        questionOptionMap.element = hashMapOf()
        question.options?.forEach {
            questionOptionMap.element[it.name.toString()] = it
        }
        val answer = question.answer
        question.options?.forEach { option ->
            val radioButton = RadioButton(ContextThemeWrapper(radioGroup.context, R.style.SubHeadingText))
            radioButton.text = option.name
            // Generated ids let RadioGroup tell the buttons apart and report the checked id.
            radioButton.id = View.generateViewId()
            if (answer != null && answer == option.optionHashId) {
                radioButton.isChecked = true
            }
            BindingAdapter.setCustomTextColorLink(radioButton, AppColors.themeColor, AppColors.themeColor)
            BindingAdapter.setCustomTextColor(radioButton, AppColors.bodySubTitleTextColor)
            radioGroup.addView(radioButton)
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioOptionChecked(
                layoutBinding,
                question,
                this,
                questionRuleCreatorMap,
                page,
                questionKeyLayoutMap,
                questionOptionMap,
                group,
                checkedId
            )
        }
        binding.pageContainer.addView(layoutBinding.root)
        return layoutBinding.root
    }

    /**
     * Builds a range question as a Slider themed from AppColors. The first change the slider
     * reports is ignored by onRangeValueChanged; when a saved value differs from the starting
     * value, the queued restore below is that first change. Later changes store the value and
     * re-run the rules. The rules are also evaluated once when the view is built.
     */
    private fun configureRangeView(
        question: Question,
        questions: List<Question?>,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        page: Page,
        questionKeyLayoutMap: HashMap<String, View>
    ): View {
        val layoutBinding = EddItemRangeBinding.inflate(layoutInflater)
        val isFirstTime = Ref.BooleanRef()
        isFirstTime.element = true
        layoutBinding.colors = AppColors
        layoutBinding.question = question
        layoutBinding.scope = lifecycleScope
        val slider = layoutBinding.slider
        slider.trackActiveTintList = ColorStateList.valueOf(AppColors.themeColor)
        slider.trackInactiveTintList = ColorStateList.valueOf(AppColors.themeLightColor)
        slider.haloTintList = ColorStateList.valueOf(AppColors.themeColor).withAlpha(100)
        slider.tickInactiveTintList = ColorStateList.valueOf(AppColors.themeColor)
        slider.addOnChangeListener { changedSlider, value, fromUser ->
            onRangeValueChanged(
                isFirstTime,
                question,
                layoutBinding,
                this,
                questionRuleCreatorMap,
                page,
                changedSlider,
                value,
                fromUser
            )
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // A saved answer is parsed as a float; text that doesn't parse leaves the slider at
            // its starting value.
            question.answer?.toString()?.toFloatOrNull()?.let {
                layoutBinding.slider.value = it
            }
        }
        binding.pageContainer.addView(layoutBinding.root)
        checkHideShowRuleAppliedOrNot(questionRuleCreatorMap, question, page, questionKeyLayoutMap)
        return layoutBinding.root
    }

    /**
     * Builds a country question as a read-only field; tapping it opens a sheet listing the allowed
     * countries, and a pick stores the ISO code and the name separately.
     */
    private fun configureCountriesView(
        question: Question,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        page: Page
    ): View {
        val layoutBinding = EddItemDropdownFieldBinding.inflate(layoutInflater)
        layoutBinding.colors = AppColors
        layoutBinding.question = question
        layoutBinding.scope = lifecycleScope
        val field = layoutBinding.eddQuestionFiled
        question.isRequired?.let {
            field.tag = "required"
        }
        field.inputType = InputType.TYPE_NULL
        field.isFocusable = false
        field.isFocusableInTouchMode = false
        field.isClickable = true
        val iso = question.iso
        if (iso != null && iso.isNotEmpty()) {
            mainViewModel.verificationDataLiveData.data?.allowedCountries?.let { allowedCountries ->
                SPUtils.getCountryNameByIso(iso, allowedCountries)
                SPUtils.getCountryNameByIso(iso, allowedCountries)
            }
        }
        field.setOnClickListener {
            showCountryPicker(this, layoutBinding, question, questionRuleCreatorMap, page, it)
        }
        binding.pageContainer.addView(layoutBinding.root)
        return layoutBinding.root
    }

    /**
     * Builds the free-text family of questions on one text field, configured by type. Number and
     * float cap input at 15 characters, and textarea shows four lines with a 500-character cap. A
     * datetime field is not typable and is filled only by a date picker. Every edit stores the raw
     * text as the answer, runs the type's validation and re-runs the page rules. Heading questions
     * hide the field and only show a styled title.
     */
    private fun configureSimpleEditTextView(
        question: Question,
        questionRuleCreatorMap: HashMap<String, Boolean>,
        page: Page
    ): View {
        val questionType = question.questionType
        val isRequired = question.isRequired == true
        val layoutBinding = EddItemTextFieldBinding.inflate(layoutInflater)
        layoutBinding.colors = AppColors
        layoutBinding.question = question
        layoutBinding.scope = lifecycleScope
        val field = layoutBinding.eddQuestionFiled
        question.isRequired?.let {
            if (it) field.tag = "required"
        }
        // Any other type reaching this builder keeps the layout's default input settings.
        when (questionType) {
            "number" -> {
                field.inputType = InputType.TYPE_CLASS_NUMBER
                field.hint = "Write here"
                field.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
            }

            "textarea" -> {
                val layoutParams = field.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                field.layoutParams = layoutParams
                field.hint = "Enter something..."
                field.gravity = Gravity.TOP or Gravity.START
                field.minLines = 4
                field.maxLines = 4
                field.setLines(4)
                field.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
                field.isVerticalScrollBarEnabled = true
                field.movementMethod = ScrollingMovementMethod.getInstance()
                field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                field.setSingleLine(false)
                field.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
                field.setHorizontallyScrolling(false)
                // The height is capped at four lines, and ScrollingMovementMethod scrolls longer
                // text inside the field.
                field.maxHeight = field.lineHeight * 4
            }

            "text" -> {
                field.inputType = InputType.TYPE_CLASS_TEXT
                field.hint = "Write here"
            }

            "email" -> {
                field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                field.hint = "email@example.com"
            }

            "float" -> {
                field.hint = "Enter float value here"
                field.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                field.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
            }

            "datetime" -> {
                field.hint = "Select Date"
                question.isRequired?.let {
                    field.tag = "required"
                }
                field.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), 2131231282),
                    null
                )
                field.inputType = InputType.TYPE_NULL
                field.isFocusable = false
                field.isFocusableInTouchMode = false
                field.isClickable = true
                field.setSafeOnClickListener(1000) {
                    val calendar = Calendar.getInstance()
                    DatePickerDialog(
                        requireActivity(),
                        { _, year, month, dayOfMonth ->
                            layoutBinding.eddQuestionFiled.setText(
                                String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year)
                            )
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }
        }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The answer is always the raw text, so a number or float question stores a
                // String, and an empty field stores an empty one.
                question.answer = s.toString()
                // Textarea length is checked whether or not the question is required; other
                // optional fields apart from email get no validation.
                when (questionType) {
                    "email" -> if (isRequired) {
                        handleEmailTextChange(s, layoutBinding, question)
                    } else {
                        handleEmailInCaseOfTextChange(s, layoutBinding, question)
                    }

                    "textarea" -> textFieldTextChange(s, layoutBinding, question)
                    else -> if (isRequired) {
                        textFloatNumberTextChange(s, layoutBinding, question)
                    }
                }
                checkHideShowRuleAppliedOrNot(questionRuleCreatorMap, question, page, questionViewMap)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        if (question.isHeading == true) {
            field.visibility = View.GONE
            val drawable = AppColors.createRoundedRectangleDrawable(
                AppColors.strokeColor,
                AppColors.strokeColor,
                0f
            )
            val title = layoutBinding.questionTitle
            title.background = drawable
            title.setPadding(30, 40, 30, 40)
            // A heading has nothing to answer, so it is taken off the invalid list even when it is
            // marked required.
            invalidQuestions.remove(question)
        }
        binding.pageContainer.addView(layoutBinding.root)
        return layoutBinding.root
    }

    /**
     * Validates a textarea by length alone: 10 or more characters is valid, so a 9-character entry
     * still shows the minimum-length error and stays in invalidQuestions.
     */
    internal fun textFieldTextChange(
        sequence: CharSequence?,
        layoutBinding: EddItemTextFieldBinding,
        question: Question
    ) {
        if (sequence.toString().length >= 10) {
            layoutBinding.errorText.text = "This Field is Required"
            layoutBinding.errorText.visibility = View.GONE
            question.isvalid = true
            invalidQuestions.remove(question)
            layoutBinding.eddQuestionFiled.background = AppColors.createRoundedRectangleDrawable(
                AppColors.strokeColor,
                AppColors.backGroundColor,
                10f
            )
        } else {
            question.isvalid = false
            if (!invalidQuestions.contains(question)) {
                invalidQuestions.add(question)
            }
            layoutBinding.errorText.text = "A minimum of 10 characters are required."
            layoutBinding.errorText.visibility = View.VISIBLE
            layoutBinding.eddQuestionFiled.background = AppColors.createRoundedRectangleDrawable(
                Color.parseColor("#EF5350"),
                AppColors.backGroundColor,
                10f
            )
        }
    }

    /**
     * Validates required number, float, text and date fields: text that is empty or only
     * whitespace fails, and anything else passes.
     */
    internal fun textFloatNumberTextChange(
        sequence: CharSequence?,
        layoutBinding: EddItemTextFieldBinding,
        question: Question
    ) {
        if (sequence.toString().trim().isNotEmpty()) {
            layoutBinding.errorText.text = "This Field is Required"
            layoutBinding.errorText.visibility = View.GONE
            question.isvalid = true
            invalidQuestions.remove(question)
            layoutBinding.eddQuestionFiled.background = AppColors.createRoundedRectangleDrawable(
                AppColors.strokeColor,
                AppColors.backGroundColor,
                10f
            )
        } else {
            question.isvalid = false
            if (!invalidQuestions.contains(question)) {
                invalidQuestions.add(question)
            }
            layoutBinding.errorText.text = "This Field is Required."
            layoutBinding.errorText.visibility = View.VISIBLE
            layoutBinding.eddQuestionFiled.background = AppColors.createRoundedRectangleDrawable(
                Color.parseColor("#EF5350"),
                AppColors.backGroundColor,
                10f
            )
        }
    }

    /**
     * Decides whether the next button may proceed. The size total of every registered upload
     * adapter is checked first against 95000000. Then each question still in invalidQuestions
     * whose view is visible is checked by type: a textarea needs 10 characters and isvalid, a file
     * question a non-empty list, drop_down and multi_select a selected option, and any other type
     * a non-empty answer with isvalid. Error views are drawn in queued coroutines, while the
     * result is returned at once.
     */
    internal fun validatePageAndMoveNext(): Boolean {
        val emptyFieldsQueue: Queue<View> = LinkedList()
        var totalFileSize = 0L
        for (adapter in uploadAdapters) {
            totalFileSize += adapter.totalMBsofImages
        }
        var isPageValid = false
        // Over the limit, only a toast is shown and the page counts as invalid without checking
        // its fields.
        if (totalFileSize > 95000000L) {
            Toast.makeText(
                requireActivity(),
                "Total size of all the files must be less then 100 MB",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            var hasInvalidField = false
            for (question in invalidQuestions) {
                val view = questionViewMap[question.uniqueKey.toString()]
                // Only visible questions are validated
                if (view != null && view.visibility == View.VISIBLE) {
                    val isFieldValid = when (question.questionType) {
                        "textarea" -> (question.answer?.toString()?.length ?: 0) >= 10 && question.isvalid
                        "file" -> toUploadList(question.answer).isNotEmpty()
                        "drop_down", "multi_select" -> !question.selectedOptions.isNullOrEmpty()
                        else -> question.answer?.toString()?.isNotEmpty() == true && question.isvalid
                    }
                    if (!hasInvalidField && !isFieldValid) {
                        hasInvalidField = true
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (!isFieldValid) {
                            IfRequiredFieldIsEmpty(view, question, emptyFieldsQueue)
                        }
                    }
                }
            }
            lifecycleScope.launch {
                // The first view queued by IfRequiredFieldIsEmpty gets focus, so the user lands on
                // a failing field.
                emptyFieldsQueue.peek()?.requestFocus()
            }
            isPageValid = !hasInvalidField
        }
        return isPageValid
    }

    /**
     * Round-trips the bitmap through JPEG at quality (80 by default) and returns the decoded copy;
     * the dimensions stay the same, and only JPEG's loss is applied.
     */
    fun compressBitmap(bitmap: Bitmap, quality: Int = 80): Bitmap {
        val outputStream = java.io.ByteArrayOutputStream()

        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        val compressed = android.graphics.BitmapFactory.decodeByteArray(
            outputStream.toByteArray(),
            0,
            outputStream.toByteArray().size
        )

        outputStream.close()
        return compressed
    }

    companion object {
        /**
         * Animates translationX from one width to the right back to 0 over 500 ms, so the view
         * slides in from the right edge.
         */
        fun slideInFromRight(view: ScrollView) {
            ObjectAnimator.ofFloat(
                view, "translationX", view.width.toFloat(), 0f
            ).apply {
                duration = 500
                start()
            }
        }

        /**
         * Same animation from one width to the left.
         */
        fun slideInFromLeft(view: ScrollView) {
            ObjectAnimator.ofFloat(
                view, "translationX", -view.width.toFloat(), 0f
            ).apply {
                duration = 500
                start()
            }
        }

        /**
         * A no-op click handler; the getter returns a new lambda on each access.
         */
        val ignoreClick: (View) -> Unit
            get() = {}

        /**
         * Returns true for Enter so the key listener consumes it on both key-down and key-up; all
         * other keys return false and are handled normally.
         */
        val isEnterKey: (view: View, keyCode: Int, event: KeyEvent?) -> Boolean
            get() = { view, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        true
                    }

                    else -> false
                }
            }

        /**
         * Collects the URIs from a picker result and hands them to the fragment's current
         * FilePicker. Results other than RESULT_OK, and results with no intent, are ignored.
         * Multiple selections arrive in clipData and are capped at the picker's maxFiles with a
         * toast when more were chosen; a single selection arrives in data.
         */
        fun handleFilePickResult(
            activity: EddFragment,
            result: ActivityResult
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                val picker = activity.filePicker
                result.data?.let { intent ->
                    val uris = ArrayList<Uri>()
                    if (intent.clipData != null) {
                        val clipData = intent.clipData
                        val itemCount = clipData?.itemCount ?: 0
                        val maxFiles = picker.maxFiles
                        if (itemCount > maxFiles) {
                            Toast.makeText(
                                picker.context,
                                "You can select up to $maxFiles files.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // With maxFiles 2 and five items picked, only the first two URIs are kept.
                        for (i in 0 until minOf(itemCount, maxFiles)) {
                            clipData?.getItemAt(i)?.uri?.let {
                                uris.add(it)
                            }
                        }
                    } else if (intent.data != null) {
                        uris.add(intent.data!!)
                    }
                    picker.onFilesPicked(uris)
                }
            }
        }

        /**
         * The counterpart of isAnswerMatched for the "!=" operator. A String expectation is
         * compared directly with the normalised answer. For a multi-select question, the names
         * parsed from the rule and the selected option names are each sorted before comparing, so
         * [B, A] and [A, B] are not a mismatch. An exception inside the list branch, or an
         * expectation of any other type, gives false.
         */
        fun isAnswerMismatched(
            rule: QuestionX,
            answer: Any?,
            question: Question?
        ): Boolean {
            val answerFromRules = rule.expectedAnswer
            when (answerFromRules) {
                is String -> {
                    return answer != rule.expectedAnswer
                }

                is List<*> -> {
                    try {
                        val answers = answerFromRules
                        val selectedAnswers = question?.selectedOptions
                        if (question?.questionType == "multi_select") {
                            val answerFromRule = answers.mapNotNull {
                                it?.let { option -> SPUtils.run { option.checkOptionObject() } }?.name
                            }.sorted()
                            val answerFromList =
                                selectedAnswers?.mapNotNull { it.name }?.sorted()
                            return answerFromRule != answerFromList
                        }
                        var isMismatched = false
                        answers.forEach {
                            if (it != null) {
                                val answerFromRule = SPUtils.run { it.checkOptionObject() }
                                if (answerFromRule != null) {
                                    isMismatched = answer != answerFromRule.name
                                }
                            }
                        }
                        return isMismatched
                    } catch (e: Exception) {
                    }
                }
            }

            return false
        }

        /**
         * A String expectation is compared directly with the normalised answer. For a list
         * expectation on a multi-select question, both sides are sorted by name, so [B, A] matches
         * [A, B]. For other question types, the answer matches when it equals any parsed option. Any
         * exception gives false.
         */
        fun isAnswerMatched(
            rule: QuestionX,
            answer: Any?,
            question: Question?
        ): Boolean {
            val answerFromRules = rule.expectedAnswer
            when (answerFromRules) {
                is String -> {
                    return answer == rule.expectedAnswer
                }

                is List<*> -> {
                    try {
                        val answers = answerFromRules
                        val selectedAnswers = question?.selectedOptions
                        if (question?.questionType == "multi_select") {
                            val answerFromRule = answers.mapNotNull {
                                it?.let { option -> SPUtils.run { option.checkOptionObject() } }?.name
                            }.sorted()
                            val answerFromList =
                                selectedAnswers?.mapNotNull { it.name }?.sorted()
                            return answerFromRule == answerFromList
                        }
                        var isMatched = false
                        answers.forEach {
                            if (it != null) {
                                val answerFromRule = SPUtils.run { it.checkOptionObject() }
                                if (answerFromRule != null && answer == answerFromRule.name) {
                                    isMatched = true
                                }
                            }
                        }
                        return isMatched
                    } catch (e: Exception) {
                    }
                }
            }

            return false
        }

        /**
         * Turns an answer into the upload list: null or a non-list value gives a new empty list,
         * and any List is cast as it stands without checking its elements. For a list the same
         * object comes back, so adding to the result changes the answer itself.
         */
        internal fun toUploadList(any: Any?): ArrayList<UploadImageModel> {
            return if (any != null) {
                if (any is List<*>) {
                    any as ArrayList<UploadImageModel>
                } else arrayListOf()
            } else arrayListOf()
        }

        /**
         * Evaluates a text expression of true and false joined by && and ||, with && binding
         * first. The first pass folds each && with the token before it and the token after it; the
         * second pass runs the remaining || left to right. For "true || false && true" the tokens
         * are [true, ||, false, &&, true], the first pass gives [true, ||, false], and the second
         * pass gives true. Only the text "true" (in any case) counts as true.
         */
        fun evaluateBooleanExpression(expression: String): Boolean {
            val tokens = expression.replace("&&", " && ").replace("||", " || ").split(" ")
                .filter { it.isNotEmpty() }
            var result = mutableListOf<String>()

            var i = 0
            while (i < tokens.size) {
                when (tokens[i]) {
                    "&&" -> {
                        val left = result.removeLast().toBoolean()
                        // i + 1 is read without a bounds check, so a trailing operator would fail
                        // here; the expressions built by evaluateConditions always end with an
                        // operand.
                        val right = tokens[i + 1].toBoolean()
                        result.add((left && right).toString())
                        i += 1 // skip next token as it's already used
                    }

                    else -> result.add(tokens[i])
                }
                i++
            }

            var finalResult = false
            i = 0
            while (i < result.size) {
                when (result[i]) {
                    "||" -> {
                        finalResult = finalResult || result[i + 1].toBoolean()
                        i += 1 // skip next token as it's already used
                    }

                    else -> {
                        finalResult = result[i].toBoolean()
                    }
                }
                i++
            }

            return finalResult
        }

        /**
         * Reads a document's size from the content resolver's SIZE column; it stays -1 when the
         * query returns no cursor, no row or no such column.
         */
        fun getFileSize(context: FragmentActivity, uri: Uri): Long {
            var size = -1L
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex != -1) {
                        size = it.getLong(sizeIndex)
                    }
                }
            }
            return size
        }

        /**
         * Only a focused view has a window token to hide the keyboard from, so nothing happens
         * when no view is focused.
         */
        fun FragmentActivity.hideKeyboard() {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Find the currently focused view, so we can grab the correct window token from it.
            var view: View? = currentFocus
            view?.let {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        fun onDialogDismissed(di: DialogInterface) {

        }

        /**
         * Re-runs the page's rules when a picker sheet is closed; the dialog argument is not used.
         */
        private fun refreshRulesOnDismiss(
            activity: EddFragment,
            questionRuleCreatorMap: HashMap<String, Boolean>,
            question: Question,
            page: Page,
            questionKeyLayoutMap: HashMap<String, View>,
            d: DialogInterface
        ) {
            activity.checkHideShowRuleAppliedOrNot(
                questionRuleCreatorMap,
                question,
                page,
                questionKeyLayoutMap
            )
        }

        /**
         * Empties the search bar; the dialog argument is not used.
         */
        fun clearSearchText(
            searchBar: EditText,
            di: DialogInterface
        ) {
            searchBar.setText("")
        }

        private fun onChipCloseClicked(
            question: Question,
            chipLayout: ChipGroup,
            chipItemBinding: ItemChipBinding,
            activity: EddFragment,
            questionRuleCreatorMap: HashMap<String, Boolean>,
            page: Page,
            questionKeyLayoutMap: HashMap<String, View>,
            view: View
        ) {
            // The selected options and their hash ids in the answer are filtered by the chip's
            // text. The rules are re-evaluated afterwards.
            val removedIds = question.selectedOptions?.filter {
                it.name == chipItemBinding.chip.text
            }?.map { it.optionHashId.toString() }.orEmpty()
            (question.answer as? List<*>)?.let { answers ->
                question.answer = ArrayList(answers.map { it.toString() }.filter { it !in removedIds })
            }
            question.selectedOptions = question.selectedOptions?.filter {
                it.name != chipItemBinding.chip.text
            }

            // The chip view is removed even when no selected option matched its text.
            chipLayout.removeView(chipItemBinding.root)
            activity.lifecycleScope.launch {
                activity.checkHideShowRuleAppliedOrNot(
                    questionRuleCreatorMap,
                    question,
                    page,
                    questionKeyLayoutMap
                )
            }
        }

        /**
         * Defers to the next frame with post, so the chip group's child count is read after the
         * current layout pass is done.
         */
        private fun onChecklistLayoutChange(
            itemChecklistFieldLayoutBinding: EddItemChecklistFieldBinding,
            isQuestionRequired: Ref.BooleanRef,
            isFirstTime: Ref.BooleanRef,
            view1: View,
            l: Int,
            t: Int,
            r: Int,
            b: Int,
            ol: Int,
            ot: Int,
            orr: Int,
            ob: Int
        ) {
            val chipLayout = view1 as ViewGroup
            chipLayout.post {
                updateChecklistHint(
                    chipLayout,
                    itemChecklistFieldLayoutBinding,
                    isQuestionRequired,
                    isFirstTime
                )
            }
        }

        /**
         * Shows the placeholder field when no chips are present and hides it when some are. For
         * required questions the title is toggled the same way, except on the first call, which
         * only clears isFirstTime. So on a required question restored with chips, the title stays
         * visible until the next layout change.
         */
        private fun updateChecklistHint(
            chipLayout: ViewGroup,
            itemChecklistFieldLayoutBinding: EddItemChecklistFieldBinding,
            isQuestionRequired: Ref.BooleanRef,
            isFirstTime: Ref.BooleanRef
        ) {
            if (chipLayout.childCount > 0) {
                itemChecklistFieldLayoutBinding.eddQuestionFiled.visibility = View.GONE
                if (isQuestionRequired.element) {
                    if (isFirstTime.element) {
                        isFirstTime.element = false
                    } else {
                        itemChecklistFieldLayoutBinding.titleText.visibility = View.GONE
                    }
                }
            } else {
                itemChecklistFieldLayoutBinding.eddQuestionFiled.visibility = View.VISIBLE
                if (isQuestionRequired.element) {
                    if (isFirstTime.element) {
                        isFirstTime.element = false
                    } else {
                        itemChecklistFieldLayoutBinding.titleText.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Stores the checked button's option as the answer by looking up the button's text in the
         * name map; a name missing from the map stores null. The error is cleared and the question
         * is marked valid and removed from invalidQuestions, since a radio group can't be
         * unselected. The page rules are then re-run.
         */
        internal fun onRadioOptionChecked(
            itemRadioButtonLayoutBinding: EddItemRadioButtonFieldBinding,
            question: Question,
            activity: EddFragment,
            questionRuleCreatorMap: HashMap<String, Boolean>,
            page: Page,
            questionKeyLayoutMap: HashMap<String, View>,
            optionList: Ref.ObjectRef<HashMap<String, Option>>,
            radioGroup: RadioGroup?,
            checkedId: Int
        ) {
            radioGroup?.findViewById<RadioButton>(checkedId)?.let {
                // Only the hash id is stored; evaluateConditions turns it back into the option
                // name when rules are checked.
                question.answer = optionList.element[it.text.toString()]?.optionHashId

            }
            itemRadioButtonLayoutBinding.errorText.text = "This Field is Required"
            itemRadioButtonLayoutBinding.errorText.visibility = View.GONE
            question.isvalid = true
            activity.invalidQuestions.remove(question)
            activity.checkHideShowRuleAppliedOrNot(questionRuleCreatorMap, question, page, questionKeyLayoutMap)
        }

        /**
         * Stores a country pick: the ISO code goes to question.iso and the plain name to the
         * answer. The field shows the flag and the name, but rules compare against the name looked
         * up from the ISO code, not against this displayed text.
         */
        private fun onCountrySelected(
            question: Question,
            field: Any,
            activity: EddFragment,
            dialog: BottomSheetDialog,
            cName: String,
            cCode: String
        ) {
            question.iso = cCode
            question.answer = cName
            val flag = CountryFlags.countryCodeToFlag(cCode)
            val editText = field as AutoCompleteTextView
            editText.setText("$flag $cName")
            val layout = editText.parent as LinearLayout
            val errorText = layout.findViewById<TextView>(R.id.error_text)!!
            errorText.text = "This Field is Required"
            errorText.visibility = View.GONE
            question.isvalid = true
            activity.invalidQuestions.remove(question)

            // Set outer border stroke
            editText.background = AppColors.createRoundedRectangleDrawable(
                AppColors.strokeColor,
                AppColors.backGroundColor,
                10f
            )
            dialog.dismiss()
        }

        /**
         * Ignores the first change reported for a slider and only clears the flag. Later changes
         * store the value truncated to an integer string, so 42.7 is stored as "42"; they also
         * hide the value label and queue a rules pass over the current page's view map.
         */
        internal fun onRangeValueChanged(
            isFirstTime: Ref.BooleanRef,
            question: Question,
            itemRangeLayoutBinding: EddItemRangeBinding,
            activity: EddFragment,
            questionRuleCreatorMap: HashMap<String, Boolean>,
            page: Page,
            p0: Slider,
            p1: Float,
            p2: Boolean
        ) {
            when (isFirstTime.element) {
                true -> {
                    isFirstTime.element = false
                }

                else -> {
                    question.answer = p1.toInt().toString()
                    itemRangeLayoutBinding.valueLabel.visibility = View.GONE
                    SPUtils.printLog(TAG, "rangeValue: ${p1}")
                    activity.lifecycleScope.launch {
                        activity.checkHideShowRuleAppliedOrNot(
                            questionRuleCreatorMap,
                            question,
                            page,
                            activity.questionViewMap
                        )
                    }
                }
            }
        }

        /**
         * Lists the allowed countries sorted by nicename, each encoded as "iso&&nicename" for
         * CountriesAdapter, and opens the "countries_list" sheet. Every allowed country needs a
         * non-null ISO code; without allowed countries no sheet opens.
         */
        fun showCountryPicker(
            activity: EddFragment,
            itemDropdownLayoutBinding: EddItemDropdownFieldBinding,
            question: Question,
            questionRuleCreatorMap: HashMap<String, Boolean>,
            page: Page,
            view: View
        ) {
            val field = itemDropdownLayoutBinding.eddQuestionFiled
            val keyLayoutMap = activity.questionViewMap
            val list = activity.mainViewModel.verificationDataLiveData.data?.allowedCountries?.map {
                Pair(it.nicename, "${it.iso!!}&&${it.nicename}")
            }?.sortedBy {
                it.first
            }?.map {
                it.second
            }
            list?.let { activity.initializeBottomSheet(field, "countries_list", it as ArrayList<String>, question, questionRuleCreatorMap, page, keyLayoutMap) }
        }

        /**
         * Lists the question's option names, or an empty list when it has no options, and opens
         * the "select" sheet; a pick is stored by initializeBottomSheet as the option's hash id.
         */
        fun showSelectPicker(
            activity: EddFragment,
            itemDropdownLayoutBinding: EddItemDropdownFieldBinding,
            question: Question,
            questionRuleCreatorMap: HashMap<String, Boolean>,
            page: Page,
            view: View
        ) {
            val field = itemDropdownLayoutBinding.eddQuestionFiled
            val keyLayoutMap = activity.questionViewMap
            val list = question.options?.map {
                "${it.name}"
            } ?: arrayListOf()
            activity.initializeBottomSheet(field, "select", list as ArrayList<String>, question, questionRuleCreatorMap, page, keyLayoutMap)

        }

    }
}
