/*
 * Shows a deposit payment page in a WebView and closes the screen when the page reports success or
 * navigates to the site origin. The companion factories put arguments into a Bundle, onViewCreated
 * reads them into fields, and setupWebView either loads a given URL or fills an HTML form template
 * from a string resource. The chrome client connects page permission requests and file inputs to
 * Android runtime permissions, the camera and a content picker. It holds the page callbacks in
 * fields until a launcher or onActivityResult answers them. The launchers are registered in
 * onCreate, before the view can trigger them.
 */
package app.deposit

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import app.binding.DepositWebViewBinding
import app.core.AppSession
import app.core.MessageDisplay
import app.velderio.ErrorResult
import app.velderio.UrlProvider
import tracking.AppDataReset
import com.selvetia.iqpari.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

class DepositWebViewFragment : BaseFragment<DepositWebViewBinding>() {

    /**
     * These fields are filled from the arguments in onViewCreated; keys a factory did not set read
     * back as 0, 0.0, false or null. For example, createFromUrl leaves paymentType at 0, so the
     * external-scheme branch in shouldOverrideUrlLoading never applies.
     */
    private var transactionAmount = 0.0
    private var paymentType = 0
    private var transactionId = 0
    private var paymentName: String? = null
    private var additionalParameter: String? = null
    private var convertCurrencyId: String? = null
    private var transactionAction = false
    private var param1: String? = null
    /**
     * When this is non-null, setupWebView loads it directly and ignores the built form.
     */
    private var paymentUrl: String? = null
    /**
     * Only when a listener is set does finishDeposit(true) refresh history and report the deposit
     * amount.
     */
    private var listener: HistoryRefreshListener? = null
    /**
     * Points at the MediaStore row created before a capture; it is deleted again if the capture
     * does not return RESULT_OK.
     */
    private var cameraImageUri: Uri? = null

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var captureResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Each WebView callback must be answered once and then cleared. fileCallback is set by
     * onShowFileChooser and answered by the capture launcher, the permission launcher or
     * onActivityResult.
     */
    private var singleFileCallback: ValueCallback<Uri>? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds a page media request while the runtime permission dialog is open, so the launcher
     * result can grant or deny it later.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Does nothing if the activity is gone or finishing. Otherwise it optionally refreshes, always
     * hides the keyboard, and leaves through onBackPressed.
     */
    private fun finishDeposit(withRefresh: Boolean) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            if (withRefresh) {
                listener?.let {
                    it.refreshHistory()

                    // This sits inside the listener block, so without a listener the success is
                    // not reported either.
                    AppDataReset.onDepositSuccess(context, transactionAmount)
                }
            }
            hideKeyboard()
            activity.onBackPressed()
        }
    }

    private fun showPaymentMessage(code: Int, status: Int, mess: String?) {
        activity?.let { activity ->
            val builder = ErrorResult.newBuilder()
                .withLabelRes(R.string.navigation_label_deposit)
                .withStatus(status)
            // A server message takes precedence over the code. The string resource code is used
            // only when the message is null or empty.
            if (mess.isNullOrEmpty()) {
                builder.withCode(code)
            }
            else {
                // For example, "Card;declined" is shown as "Card declined".
                builder.withMessage(mess.replace(";".toRegex(), " "))
            }
            MessageDisplay.show2(activity, builder.build())
        }
    }

    private fun openUriExternally(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        // Lets the user pick the handling app; the chooser title is empty.
        startActivity(Intent.createChooser(intent, ""))
    }

    private fun launchCamera() {
        val values = ContentValues()
        values.put("title", "New Picture")
        values.put("description", "From the Camera")
        // Creates an empty image row first so the camera app writes the photo to its URI, given as
        // EXTRA_OUTPUT.
        cameraImageUri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        // The outcome arrives in captureResultLauncher, registered in onCreate.
        captureResultLauncher.launch(intent)
    }

    private fun registerCaptureLauncher() {
        // Passes the captured camera image to the pending file chooser callback.
        captureResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Wraps the single image URI in a one-element array; if the row could not be
                    // created, the page receives null.
                    fileCallback?.onReceiveValue(cameraImageUri?.let { uri -> arrayOf(uri) })
                    fileCallback = null
                } else {
                    // On cancel or failure the pre-created row is deleted, so no empty entry stays
                    // in the gallery, and the input is released with null.
                    cameraImageUri?.let { uri -> activity?.contentResolver?.delete(uri, null, null) }
                    cameraImageUri = null
                    fileCallback?.onReceiveValue(null)
                    fileCallback = null
                }
            }
    }

    private fun registerPermissionLauncher() {
        // Requests runtime permissions, then grants the pending WebView request and opens the camera
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val permissions = result.keys.toTypedArray()
                val grantResults = result.values.toList()

                // Check if the specific permissions are granted
                var areAllGranted = true
                // ANDs every result together; an empty result map leaves areAllGranted true.
                for (isGranted in grantResults) {
                    areAllGranted = areAllGranted && isGranted
                }
                // Dispatchers.Main dispatches rather than running inline, so this block runs after
                // the callback returns, and therefore after the camera branch below.
                lifecycleScope.launch(Dispatchers.Main) {
                    pendingPermissionRequest?.let {
                        val captureResources = captureResourcesOf(it)
                        // Grants only the video and audio capture subset of what the page asked
                        // for. A denied permission, or no capture resource, denies the whole
                        // request.
                        if (areAllGranted && captureResources.isNotEmpty()) {
                            it.grant(captureResources)
                        } else {
                            it.deny()
                        }
                    }
                    pendingPermissionRequest = null
                }
                // This launcher serves both onPermissionRequest and the capture branch of
                // onShowFileChooser; the camera opens only for a pending file chooser.
                if (fileCallback != null) {
                    // Only the CAMERA result decides whether the camera opens; the other
                    // permission in the same launch does not affect it.
                    if (result[Manifest.permission.CAMERA] == true) {
                        launchCamera()
                    } else {
                        fileCallback?.onReceiveValue(null)
                        fileCallback = null
                    }
                }
            }
    }

    /**
     * Keeps only video and audio capture. For example, a request for VIDEO_CAPTURE and MIDI_SYSEX
     * yields just VIDEO_CAPTURE.
     */
    private fun captureResourcesOf(request: PermissionRequest): Array<String> =
        request.resources.filter {
            it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
        }.toTypedArray()

    /**
     * Reads a boolean resource and is false when the fragment has no context; it selects
     * platformId below.
     */
    private val isToto: Boolean get() = context?.resources?.getBoolean(R.bool.isToto) == true

    /**
     * Configures the WebView and its clients and loads the payment page.
     */
    @SuppressLint("SetJavaScriptEnabled", "StringFormatMatches")
    private fun setupWebView() {
        setLoading(true)
        val userData = AppSession.getInstance().userData
        // The template is filled positionally by String.format, so the nine arguments must stay in
        // the order of the placeholders in the resource. Locale.US keeps numbers such as
        // transactionId in ASCII digits.
        val html = getString(R.string.deposit_web_view_html_form)
        // If there is no session user the form is null, and with no paymentUrl either, nothing is
        // loaded.
        val form = if (userData != null) {
            val platformId: String = if (isToto) "1" else "1007"
            // For example, a language code of "en" becomes "EN" in the form.
            val lang: String = AppSession.getInstance().languageCode.uppercase(Locale.getDefault())
            String.format(
                Locale.US,
                html,
                paymentName,
                transactionId,
                lang,
                if (convertCurrencyId.isNullOrEmpty()) AppSession.getCurrencyShortName() else convertCurrencyId,
                additionalParameter,
                platformId,
                userData.id,
                UrlProvider.getPaymentUrl2(),
                userData.username
            )
        } else null
        // Settings and clients are applied only while the binding exists.
        binding?.webView?.let {
            it.settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                domStorageEnabled = true
            }
            CookieManager.allowFileSchemeCookies()
            CookieManager.setAcceptFileSchemeCookies(true)
            // Only createFromUrl supplies paymentUrl; for the other factories the self-posting
            // payment form built above is loaded.
            paymentUrl?.let { it1 -> it.loadUrl(it1) }
                ?: form?.let { f -> it.loadDataWithBaseURL(null, f, "text/html", "UTF-8", null) }

            it.webChromeClient = object : WebChromeClient() {

                // Requests without camera or microphone are denied at once. Otherwise
                // VIDEO_CAPTURE maps to CAMERA and AUDIO_CAPTURE to RECORD_AUDIO, and the request
                // is granted directly if all of those are held, or parked while the system asks.
                override fun onPermissionRequest(request: PermissionRequest) {
                    val captureResources = captureResourcesOf(request)
                    if (captureResources.isEmpty()) {
                        request.deny()
                        return
                    }
                    // Stored before any launch so the permission launcher can answer this exact
                    // request.
                    pendingPermissionRequest = request

                    // lets find permission depending from request
                    val requestedResources = request.resources
                    val permissions: MutableList<String> = ArrayList()
                    for (requestedResource in requestedResources) {
                        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE == requestedResource) {
                            permissions.add(Manifest.permission.CAMERA)
                        } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE == requestedResource) {
                            permissions.add(Manifest.permission.RECORD_AUDIO)
                        }
                    }
                    val permissionsArray = permissions.toTypedArray()
                    // check if permission granted use it
                    val isAllGranted: Boolean = permissionsArray.all { permission ->
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        (activity?.checkSelfPermission(permission) ==
                                PackageManager.PERMISSION_GRANTED)
                    }
                    if (isAllGranted) {
                        request.grant(captureResources)
                        pendingPermissionRequest = null
                    } else {
                        requestPermissionLauncher.launch(permissionsArray)
                    }
                }

                override fun onPermissionRequestCanceled(request: PermissionRequest) {
                    super.onPermissionRequestCanceled(request)
                    // The identity check ensures that cancelling an older request cannot clear a
                    // newer pending one.
                    if (pendingPermissionRequest === request) {
                        pendingPermissionRequest = null
                    }
                }

                // For the HTML input file field
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true below tells the WebView that this callback will be answered
                    // later. Capture-enabled inputs go through permissions and the camera; others
                    // open an image picker with request code 112, handled in onActivityResult.
                    fileCallback = filePathCallback
                    val captureEnabled = fileChooserParams != null && fileChooserParams.isCaptureEnabled
                    if (captureEnabled) {
                        // Any media request still pending is also settled by this launch's result
                        // in the permission launcher.
                        requestPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    } else {
                        val i = Intent(Intent.ACTION_GET_CONTENT)
                        i.addCategory(Intent.CATEGORY_OPENABLE)
                        i.type = "image/*"
                        startActivityForResult(
                            Intent.createChooser(i, "File Chooser"),
                            112
                        )
                    }
                    return true
                }

            }

            it.webViewClient = object : WebViewClient() {

                override fun onPageFinished(
                    view: WebView,
                    url: String
                ) {
                    // Runs after every page finish, including intermediate redirects, so the
                    // loader hides on the first finished page.
                    setLoading(false)
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {

                    val uri = Uri.parse(url)
                    if (paymentType == 1020 && !URLUtil.isValidUrl(url)) {
                        openUriExternally(uri)
                        return true
                    }

                    // Results are read only from pages whose last path segment matches, ignoring
                    // case. For example, ".../finalpage?r=1&mes=Paid" shows "Paid" as a success
                    // and closes with refresh; r=2 shows the failure but stays; other values do
                    // nothing.
                    val paymentResultState = uri.getQueryParameter("r")
                    if ("OnlinePaymentResult.aspx".equals(uri.lastPathSegment, true) ||
                        "finalpage".equals(uri.lastPathSegment, true)) {
                        paymentResultState?.let {
                            val status = it.toInt()
                            val mess = uri.getQueryParameter("mes")
                            when (status) {
                                1 -> {
                                    showPaymentMessage(R.string.deposit_account_success, 4, mess)
                                    finishDeposit(true)
                                }
                                2 -> showPaymentMessage(R.string.deposit_account_fail, 8, mess)
                            }
                        }
                    }
                    /* if url is velderio, close it */
                    if (isSportOrigin(url)) {
                        // Reaching the site origin also closes the screen with a history refresh.
                        finishDeposit(true)
                    }
                    UrlProvider.getWebApiUrl2().equals(url, true)

                    // The base implementation does not consume the URL, so the WebView still loads
                    // it.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

        }
    }

    private fun isSportOrigin(sportUrl: String): Boolean {
        val fullUrl1 = UrlProvider.getOriginUrl().replace("sport.", "")
        val fullUrl2 = UrlProvider.getOriginUrl().replace("sport.", "www.")
        return fullUrl1.equals(sportUrl,true) || fullUrl2.equals(sportUrl,true)
    }

    /**
     * Set fragment listener.
     * We refresh transaction history if payment is successful.
     *
     * @param listener [HistoryRefreshListener]
     */
    fun setListener(listener: HistoryRefreshListener?) {
        this.listener = listener
    }

    /**
     * This section includes methods for override
     *
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel for any request code releases the file input with null and clears both
        // callbacks.
        if (resultCode == Activity.RESULT_CANCELED) {
            fileCallback?.onReceiveValue(null)
            singleFileCallback = null
            fileCallback = null
            return
        }
        when (requestCode) {
            // SINGLE
            111 -> {
                if (singleFileCallback == null) {
                    return
                }
                // A URI is passed only on RESULT_OK with data present; otherwise the page receives
                // null.
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                singleFileCallback?.onReceiveValue(result)
                singleFileCallback = null
            }

            112 -> {
                if (fileCallback == null) {
                    return
                }
                val result: Uri? = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                if (result != null) {
                    fileCallback?.onReceiveValue(arrayOf(result))
                } else {
                    // When the picker returns no URI, the input gets an empty array rather than
                    // null.
                    fileCallback?.onReceiveValue(arrayOf())
                }
                fileCallback = null
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers must be registered during creation, before the fragment is started, and
        // before setupWebView can use them.
        registerCaptureLauncher()
        registerPermissionLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DepositWebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Callbacks still unanswered here are dropped without onReceiveValue being called.
        listener = null
        cameraImageUri = null
        param1 = null
        singleFileCallback = null
        fileCallback = null
        pendingPermissionRequest = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // These keys must match the factory keys exactly, including the differently cased
            // "ConvertCurrencyId".
            transactionAmount = bundle.getDouble("deposit_transaction_amount")
            paymentType = bundle.getInt("deposit_transaction_payment_type")
            transactionId = bundle.getInt("deposit_transaction_id")
            paymentName = bundle.getString("paymentName")
            additionalParameter = bundle.getString("additionalParameter")
            convertCurrencyId = bundle.getString("ConvertCurrencyId")
            transactionAction = bundle.getBoolean("deposit_transaction_action")
            param1 = bundle.getString("param1")
            paymentUrl = bundle.getString("paymentUrl")
        }

        binding?.toolbar?.setNavigationOnClickListener {
            // The toolbar back button closes without refreshing history.
            finishDeposit(false)
        }
        // Runs after the arguments are read, because the URL and the form depend on them.
        setupWebView()
    }

    companion object FACTORY {
        @JvmStatic
        fun createInstance(
            transactionId: Int,
            transactionAmount: Double,
            transactionPaymentType: Int,
            transactionAction: Boolean
        ): DepositWebViewFragment {
            // Delegates with param1 left null.
            return createWithAction(
                transactionId,
                transactionAmount,
                transactionPaymentType,
                transactionAction
            )
        }

        @JvmStatic
        fun createWithAction(
            transactionId: Int,
            transactionAmount: Double,
            transactionPaymentType: Int,
            transactionAction: Boolean = false,
            param1: String? = null
        ): DepositWebViewFragment {
            val fragment = DepositWebViewFragment()
            // The constructor argument is only a capacity hint, not a limit on entries.
            val bundle = Bundle(5)
            bundle.putInt("deposit_transaction_id", transactionId)
            bundle.putInt("deposit_transaction_payment_type", transactionPaymentType)
            bundle.putDouble("deposit_transaction_amount", transactionAmount)
            bundle.putBoolean("deposit_transaction_action", transactionAction)
            bundle.putString("param1", param1)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createWithPayment(
            transactionId: Int,
            transactionAmount: Double,
            transactionPaymentType: Int,
            paymentName: String?,
            additionalParameter: String?,
            convertCurrencyId: String?
        ): DepositWebViewFragment {
            val fragment = DepositWebViewFragment()
            val bundle = Bundle(6)
            bundle.putInt("deposit_transaction_id", transactionId)
            bundle.putInt("deposit_transaction_payment_type", transactionPaymentType)
            bundle.putDouble("deposit_transaction_amount", transactionAmount)
            bundle.putString("paymentName", paymentName)
            bundle.putString("additionalParameter", additionalParameter)
            bundle.putString("ConvertCurrencyId", convertCurrencyId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createFromUrl(paymentUrl: String?): DepositWebViewFragment {
            val fragment = DepositWebViewFragment()
            // Only paymentUrl is set; the other fields keep their defaults. A null URL falls back
            // to the form, which then uses a null paymentName and transactionId 0.
            val bundle = Bundle(1)
            bundle.putString("paymentUrl", paymentUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
