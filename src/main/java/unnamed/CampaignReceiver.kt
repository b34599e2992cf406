package unnamed

import com.minevel.AiDeal
import io.socket.emitter.Emitter
import org.json.JSONObject

/** Takes the campaigns that the campaign server sends on the socket ("ReceiveCampaign") into the campaign manager. */
class CampaignReceiver(private val socket: SocketClient, private val aiDeal: AiDeal) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val campaign = args.firstOrNull() as? JSONObject ?: return
        aiDeal.campaignManager.add(campaign)
    }
}
