/*
 * Wraps a summary of counts (addresses, brands, history, likes, orders, shares and more) plus an
 * account and member type. The outer class holds only one CenterData, and CenterData holds the
 * values. Some counts are Strings and others ints, so callers must convert the String ones before
 * doing arithmetic.
 */
package com.app.shanjiang.model;

public class CenterResponce extends BaseBean{
	private CenterData data;


	public CenterData getData() {
		return data;
	}

	public void setData(CenterData data) {
		this.data = data;
	}

	/**
	 * Non-static inner class: creating one needs an enclosing instance, as in response.new
	 * CenterData(), and any code building it by reflection must also supply that outer object.
	 */
	public class CenterData{
		/**
		 * addressCount, nopayCount, orderCount, shareCount and waitSendCount are Strings, while
		 * the other counts are ints that default to 0 when unset.
		 */
		private String addressCount;
        private int brandCount;
        private int historyCount;
		private int likeCount;
		private String nopayCount;
		private String orderCount;
		private String shareCount;
		private String waitSendCount;
		private int waitgoodsCount;
        private int reGoodsCount;
        private String account;
        private int memberType;// 会员类型


        public int getBrandCount() {
            return brandCount;
        }

        public void setBrandCount(int brandCount) {
            this.brandCount = brandCount;
        }

        public int getHistoryCount() {
            return historyCount;
        }

        public void setHistoryCount(int historyCount) {
            this.historyCount = historyCount;
        }

        public String getAddressCount() {
            return addressCount;
        }

        public void setAddressCount(String addressCount) {
            this.addressCount = addressCount;
        }

        public int getLikeCount() {
			return likeCount;
		}

		public void setLikeCount(int likeCount) {
			this.likeCount = likeCount;
		}

		public String getNopayCount() {
			return nopayCount;
		}

		public void setNopayCount(String nopayCount) {
			this.nopayCount = nopayCount;
		}

		public String getOrderCount() {
			return orderCount;
		}

		public void setOrderCount(String orderCount) {
			this.orderCount = orderCount;
		}

		public String getShareCount() {
			return shareCount;
		}

		public void setShareCount(String shareCount) {
			this.shareCount = shareCount;
		}

		public int getWaitgoodsCount() {
			return waitgoodsCount;
		}

		public void setWaitgoodsCount(int waitgoodsCount) {
			this.waitgoodsCount = waitgoodsCount;
		}

		public String getWaitSendCount() {
			return waitSendCount;
		}

		public void setWaitSendCount(String waitSendCount) {
			this.waitSendCount = waitSendCount;
		}

        public int getReGoodsCount() {
            return reGoodsCount;
        }

        public void setReGoodsCount(int reGoodsCount) {
            this.reGoodsCount = reGoodsCount;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }
    }
}
