/*
 * Callback for reacting to a tapped campaign item.
 */
package bd.com.evaly.hero.listener;

import bd.com.evaly.hero.models.campaign.CampaignItem;

public interface CampaignListener {
    void onItemClick(CampaignItem item);
}
