package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

/**
 * Mapping class that builds AIM template elements and attributes from nodes,
 * using lazy enumerators.
 */
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13
		extends com.altova.TraceProvider {

	/**
	 * Yields every attribute of the node, then every child of the node, unchanged and in that
	 * order. Nothing is read until the first moveNext call.
	 */
	static class seq33_join implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		public seq33_join(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			/**
			 * Counts items yielded so far. It rises only on steps that return true, so position()
			 * is 1 for the first item and 0 before it.
			 */
			int pos = 0;
			/**
			 * 1 is the start state and 0 means finished. A step returning false moves to another
			 * state without yielding, and moveNext keeps looping until a step yields or the state
			 * reaches 0.
			 */
			int state = 1;
			java.lang.Object current;
			seq33_join owner;

			com.altova.mapforce.IEnumerator attributes;
			com.altova.mapforce.IEnumerator children;

			public Enumerator(seq33_join owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * Returns false only once the state is 0. After that, further calls keep returning
			 * false.
			 */
			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
						case 3 :
							if (moveNext_3())
								return true;
							break;
						case 5 :
							if (moveNext_5())
								return true;
							break;
						case 6 :
							if (moveNext_6())
								return true;
							break;
					}
				}
			}

			/**
			 * Opens the attribute enumerator but yields nothing. The loop then goes straight to
			 * state 2.
			 */
			private boolean moveNext_1() throws java.lang.Exception {
				state = 2;
				attributes = com.altova.functions.Core
						.selectAttributes(owner.node).enumerator();

				return false;
			}

			/**
			 * State stays 2 while attributes remain, so each call yields the next one. On
			 * exhaustion it hands over to state 3 without yielding.
			 */
			private boolean moveNext_2() throws java.lang.Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}
				current = attributes
						.current();
				pos++;
				return true;
			}

			/**
			 * The attribute enumerator is closed and dropped before the children are opened, so
			 * only one inner enumerator is ever open at a time.
			 */
			private boolean moveNext_3() throws java.lang.Exception {
				state = 5;
				attributes.close();
				attributes = null;

				children = com.altova.functions.Core
						.selectChildren(owner.node).enumerator();

				return false;
			}

			private boolean moveNext_5() throws java.lang.Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}
				current = children
						.current();
				pos++;
				return true;
			}

			/**
			 * Releases the child enumerator and ends the sequence. Any later moveNext call returns
			 * false at once.
			 */
			private boolean moveNext_6() throws java.lang.Exception {
				state = 0;
				children.close();
				children = null;

				return false;
			}

			public void close() {
				try {
					attributes.close();
					attributes = null;
					children.close();
					children = null;
				} catch (java.lang.Exception ex) {
				}
			}

		}

	}

	/**
	 * Builds the content of one target element from the first CharacteristicQuantification child
	 * of the node. Any further CharacteristicQuantification children are ignored. The state order
	 * fixes the output order: the attributes name, annotatorConfidence and
	 * characteristicQuantificationIndex come first, then an optional Scale, every Numerical, every
	 * Interval, an optional Quantile and every NonQuantifiable.
	 */
	static class seq34_join implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		public seq34_join(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			/**
			 * State numbers are not contiguous. Only the values listed in the switch are ever
			 * assigned.
			 */
			int state = 1;
			java.lang.Object current;
			seq34_join owner;

			com.altova.mapforce.IEnumerator numericals;
			com.altova.mapforce.IEnumerator intervals;
			com.altova.mapforce.IEnumerator nonQuantifiables;

			public Enumerator(seq34_join owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
						case 3 :
							if (moveNext_3())
								return true;
							break;
						case 4 :
							if (moveNext_4())
								return true;
							break;
						case 7 :
							if (moveNext_7())
								return true;
							break;
						case 8 :
							if (moveNext_8())
								return true;
							break;
						case 9 :
							if (moveNext_9())
								return true;
							break;
						case 11 :
							if (moveNext_11())
								return true;
							break;
						case 12 :
							if (moveNext_12())
								return true;
							break;
						case 16 :
							if (moveNext_16())
								return true;
							break;
						case 17 :
							if (moveNext_17())
								return true;
							break;
						case 18 :
							if (moveNext_18())
								return true;
							break;
					}
				}
			}

			/**
			 * The attribute value is taken lazily from seq35_if_if_exists. It is the Scale
			 * description when one exists, otherwise the source name.
			 */
			private boolean moveNext_1() throws java.lang.Exception {
				state = 2;
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName("name",
												""),
								new seq35_if_if_exists(
										owner.node));

				pos++;
				return true;
			}

			/**
			 * The source text is parsed as a boolean and printed again, so the output holds the
			 * canonical boolean form rather than the original text.
			 */
			private boolean moveNext_2() throws java.lang.Exception {
				state = 3;
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"annotatorConfidence",
												""),
								com.altova.functions.Core
										.box(com.altova.CoreTypes
												.booleanToString(com.altova.CoreTypes
														.parseBoolean(com.altova.CoreTypes
																.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
																		.first(com.altova.functions.Core
																				.filterAttributes(
																						com.altova.functions.Core
																								.createQName(
																										"annotatorConfidence",
																										""),
																						(com.altova.mapforce.IMFNode) com.altova.functions.Core
																								.first(com.altova.functions.Core
																										.filterElements(
																												com.altova.functions.Core
																														.createQName(
																																"CharacteristicQuantification",
																																"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																												owner.node)))))))));

				pos++;
				return true;
			}

			/**
			 * This attribute does not depend on the input. The decimal 1 becomes the integer 1 and
			 * is written as "1" for every element.
			 */
			private boolean moveNext_3() throws java.lang.Exception {
				state = 4;
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"characteristicQuantificationIndex",
												""),
								com.altova.functions.Core
										.box(com.altova.CoreTypes
												.integerToString(com.altova.CoreTypes
														.decimalToInteger(new java.math.BigDecimal(
																"1")))));

				pos++;
				return true;
			}

			/**
			 * Scale is optional. If the first CharacteristicQuantification has no Scale child,
			 * this step moves to state 7 without yielding, and no Scale element is produced.
			 */
			private boolean moveNext_4() throws java.lang.Exception {
				state = 7;
				if (com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterElements(
										com.altova.functions.Core
												.createQName(
														"Scale",
														"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										(com.altova.mapforce.IMFNode) com.altova.functions.Core
												.first(com.altova.functions.Core
														.filterElements(
																com.altova.functions.Core
																		.createQName(
																				"CharacteristicQuantification",
																				"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																owner.node))))) {

					// Only the outer node is handed on. seq37_join navigates down to the Scale
					// itself when it is enumerated.
					current = com.altova.functions.Core
							.createElement(
									com.altova.functions.Core
											.createQName(
													"Scale",
													"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
									new seq37_join(owner.node));
					state = 7;
					pos++;
					return true;
				}
				state = 7;
				return false;
			}

			/**
			 * Numerical children are mapped one to one, in source order. Zero children produce no
			 * Numerical elements.
			 */
			private boolean moveNext_7() throws java.lang.Exception {
				state = 8;
				numericals = com.altova.functions.Core
						.filterElements(
								com.altova.functions.Core
										.createQName(
												"Numerical",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								(com.altova.mapforce.IMFNode) com.altova.functions.Core
										.first(com.altova.functions.Core
												.filterElements(
														com.altova.functions.Core
																.createQName(
																		"CharacteristicQuantification",
																		"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
														owner.node)))
						.enumerator();

				return false;
			}

			private boolean moveNext_8() throws java.lang.Exception {
				state = 8;
				if (!numericals.moveNext()) {
					state = 9;
					return false;
				}
				current = com.altova.functions.Core
						.createElement(
								com.altova.functions.Core
										.createQName(
												"Numerical",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								new seq39_join(
										(com.altova.mapforce.IMFNode) numericals
												.current()));

				pos++;
				return true;
			}

			/**
			 * The Numerical enumerator is closed before the Interval enumerator is opened. The
			 * same hand-over happens between every list stage.
			 */
			private boolean moveNext_9() throws java.lang.Exception {
				state = 11;
				numericals.close();
				numericals = null;

				intervals = com.altova.functions.Core
						.filterElements(
								com.altova.functions.Core
										.createQName(
												"Interval",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								(com.altova.mapforce.IMFNode) com.altova.functions.Core
										.first(com.altova.functions.Core
												.filterElements(
														com.altova.functions.Core
																.createQName(
																		"CharacteristicQuantification",
																		"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
														owner.node)))
						.enumerator();

				return false;
			}

			private boolean moveNext_11() throws java.lang.Exception {
				state = 11;
				if (!intervals.moveNext()) {
					state = 12;
					return false;
				}
				current = com.altova.functions.Core
						.createElement(
								com.altova.functions.Core
										.createQName(
												"Interval",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								new seq40_seq_(
										(com.altova.mapforce.IMFNode) intervals
												.current()));

				pos++;
				return true;
			}

			/**
			 * Quantile is optional in the same way as Scale. At most one Quantile element is
			 * produced, however many the source holds.
			 */
			private boolean moveNext_12() throws java.lang.Exception {
				state = 16;
				intervals.close();
				intervals = null;

				if (com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterElements(
										com.altova.functions.Core
												.createQName(
														"Quantile",
														"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										(com.altova.mapforce.IMFNode) com.altova.functions.Core
												.first(com.altova.functions.Core
														.filterElements(
																com.altova.functions.Core
																		.createQName(
																				"CharacteristicQuantification",
																				"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																owner.node))))) {

					current = com.altova.functions.Core
							.createElement(
									com.altova.functions.Core
											.createQName(
													"Quantile",
													"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
									new seq41_seq_(
											owner.node));
					state = 16;
					pos++;
					return true;
				}
				state = 16;
				return false;
			}

			private boolean moveNext_16() throws java.lang.Exception {
				state = 17;
				nonQuantifiables = com.altova.functions.Core
						.filterElements(
								com.altova.functions.Core
										.createQName(
												"NonQuantifiable",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								(com.altova.mapforce.IMFNode) com.altova.functions.Core
										.first(com.altova.functions.Core
												.filterElements(
														com.altova.functions.Core
																.createQName(
																		"CharacteristicQuantification",
																		"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
														owner.node)))
						.enumerator();

				return false;
			}

			private boolean moveNext_17() throws java.lang.Exception {
				state = 17;
				if (!nonQuantifiables.moveNext()) {
					state = 18;
					return false;
				}
				current = com.altova.functions.Core
						.createElement(
								com.altova.functions.Core
										.createQName(
												"NonQuantifiable",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								new seq42_join(
										(com.altova.mapforce.IMFNode) nonQuantifiables
												.current()));

				pos++;
				return true;
			}

			/**
			 * This is the last stage. Once the NonQuantifiable enumerator is released, the
			 * sequence ends.
			 */
			private boolean moveNext_18() throws java.lang.Exception {
				state = 0;
				nonQuantifiables.close();
				nonQuantifiables = null;

				return false;
			}

			public void close() {
				try {
					numericals.close();
					numericals = null;
					intervals.close();
					intervals = null;
					nonQuantifiables.close();
					nonQuantifiables = null;
				} catch (java.lang.Exception ex) {
				}
			}

		}

	}

	/**
	 * Yields exactly one string, the value of the name attribute. The two branches are exclusive,
	 * so exactly one of them runs.
	 */
	static class seq35_if_if_exists implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		public seq35_if_if_exists(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq35_if_if_exists owner;

			public Enumerator(seq35_if_if_exists owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
					}
				}
			}

			private boolean moveNext_1() throws java.lang.Exception {
				state = 0;
				// The cast and unboxing rely on seq36_if_exists always yielding exactly one
				// Boolean on its first step.
				if ((java.lang.Boolean) com.altova.functions.Core.first(new seq36_if_exists(owner.node))) {

					// This branch runs only when the first Scale has a description attribute. In
					// that case its text replaces the source name.
					current = com.altova.CoreTypes
							.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
									.first(com.altova.functions.Core
											.filterAttributes(
													com.altova.functions.Core
															.createQName(
																	"description",
																	""),
													(com.altova.mapforce.IMFNode) com.altova.functions.Core
															.first(com.altova.functions.Core
																	.filterElements(
																			com.altova.functions.Core
																					.createQName(
																							"Scale",
																							"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																			(com.altova.mapforce.IMFNode) com.altova.functions.Core
																					.first(com.altova.functions.Core
																							.filterElements(
																									com.altova.functions.Core
																											.createQName(
																													"CharacteristicQuantification",
																													"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																									owner.node)))))));
					state = 0;
					pos++;
					return true;
				}
				state = 2;
				return false;
			}

			/**
			 * Fallback when there is no Scale or no description: the name attribute of the first
			 * CharacteristicQuantification is used.
			 */
			private boolean moveNext_2() throws java.lang.Exception {
				state = 0;
				current = com.altova.CoreTypes
						.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
								.first(com.altova.functions.Core
										.filterAttributes(
												com.altova.functions.Core
														.createQName(
																"name",
																""),
												(com.altova.mapforce.IMFNode) com.altova.functions.Core
														.first(com.altova.functions.Core
																.filterElements(
																		com.altova.functions.Core
																				.createQName(
																						"CharacteristicQuantification",
																						"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																		owner.node)))));
				state = 0;
				pos++;
				return true;
			}

			public void close() {
			}

		}

	}

	/**
	 * Yields one Boolean. It is true only when the first CharacteristicQuantification has a Scale
	 * child and the first such Scale carries a description attribute. Every other case yields
	 * false.
	 */
	static class seq36_if_exists
			implements
				com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		public seq36_if_exists(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq36_if_exists owner;

			public Enumerator(seq36_if_exists owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
					}
				}
			}

			/**
			 * Without a Scale the description test is skipped entirely, and state 2 yields false.
			 */
			private boolean moveNext_1() throws java.lang.Exception {
				state = 0;
				if (!com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterElements(
										com.altova.functions.Core
												.createQName(
														"Scale",
														"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
										(com.altova.mapforce.IMFNode) com.altova.functions.Core
												.first(com.altova.functions.Core
														.filterElements(
																com.altova.functions.Core
																		.createQName(
																				"CharacteristicQuantification",
																				"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																owner.node))))) {

					state = 2;
					return false;
				}

				current = com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterAttributes(
										com.altova.functions.Core
												.createQName(
														"description",
														""),
										(com.altova.mapforce.IMFNode) com.altova.functions.Core
												.first(com.altova.functions.Core
														.filterElements(
																com.altova.functions.Core
																		.createQName(
																				"Scale",
																				"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																(com.altova.mapforce.IMFNode) com.altova.functions.Core
																		.first(com.altova.functions.Core
																				.filterElements(
																						com.altova.functions.Core
																								.createQName(
																										"CharacteristicQuantification",
																										"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																						owner.node))))));
				state = 0;
				pos++;
				return true;
			}

			private boolean moveNext_2() throws java.lang.Exception {
				state = 0;
				current = com.altova.CoreTypes
						.parseBoolean("false");
				pos++;
				return true;
			}

			public void close() {
			}

		}

	}

	/**
	 * Builds the Scale content. The scaleType attribute is always "Ordinal", followed by one
	 * ScaleLevel for each OrdinalLevel under the first Scale of the first
	 * CharacteristicQuantification.
	 */
	static class seq37_join implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		public seq37_join(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq37_join owner;

			com.altova.mapforce.IEnumerator ordinalLevels;

			public Enumerator(seq37_join owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
						case 3 :
							if (moveNext_3())
								return true;
							break;
						case 4 :
							if (moveNext_4())
								return true;
							break;
					}
				}
			}

			private boolean moveNext_1() throws java.lang.Exception {
				state = 2;
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"scaleType",
												""),
								com.altova.functions.Core
										.box("Ordinal"));

				pos++;
				return true;
			}

			/**
			 * The path is walked again from the outer node. Only the first Scale is read, matching
			 * the existence test in the caller.
			 */
			private boolean moveNext_2() throws java.lang.Exception {
				state = 3;
				ordinalLevels = com.altova.functions.Core
						.filterElements(
								com.altova.functions.Core
										.createQName(
												"OrdinalLevel",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								(com.altova.mapforce.IMFNode) com.altova.functions.Core
										.first(com.altova.functions.Core
												.filterElements(
														com.altova.functions.Core
																.createQName(
																		"Scale",
																		"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
														(com.altova.mapforce.IMFNode) com.altova.functions.Core
																.first(com.altova.functions.Core
																		.filterElements(
																				com.altova.functions.Core
																						.createQName(
																								"CharacteristicQuantification",
																								"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
																				owner.node)))))
						.enumerator();

				return false;
			}

			private boolean moveNext_3() throws java.lang.Exception {
				state = 3;
				if (!ordinalLevels.moveNext()) {
					state = 4;
					return false;
				}
				// Each source OrdinalLevel is renamed to ScaleLevel. Source order is kept, and an
				// empty list yields only the scaleType attribute.
				current = com.altova.functions.Core
						.createElement(
								com.altova.functions.Core
										.createQName(
												"ScaleLevel",
												"gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
								new seq38_join(
										(com.altova.mapforce.IMFNode) ordinalLevels
												.current()));

				pos++;
				return true;
			}

			private boolean moveNext_4() throws java.lang.Exception {
				state = 0;
				ordinalLevels.close();
				ordinalLevels = null;

				return false;
			}

			public void close() {
				try {
					ordinalLevels.close();
					ordinalLevels = null;
				} catch (java.lang.Exception ex) {
				}
			}

		}

	}

	/**
	 * Builds the attributes of one ScaleLevel from one OrdinalLevel node. The value attribute is
	 * always produced, and valueLabel only when a description exists.
	 */
	static class seq38_join implements com.altova.mapforce.IEnumerable {
		com.altova.mapforce.IMFNode node;

		public seq38_join(com.altova.mapforce.IMFNode node) {
			this.node = node;
		}

		public com.altova.mapforce.IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator
				implements
					com.altova.mapforce.IEnumerator {
			int pos = 0;
			int state = 1;
			java.lang.Object current;
			seq38_join owner;

			public Enumerator(seq38_join owner) {
				this.owner = owner;
			}

			public java.lang.Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws java.lang.Exception {
				while (true) {
					if (state == 0)
						return false;
					switch (state) {
						case 1 :
							if (moveNext_1())
								return true;
							break;
						case 2 :
							if (moveNext_2())
								return true;
							break;
					}
				}
			}

			/**
			 * integerValue is parsed and printed again as an integer, so a source value of "007"
			 * is written as "7".
			 */
			private boolean moveNext_1() throws java.lang.Exception {
				state = 2;
				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"value",
												""),
								com.altova.functions.Core
										.box(com.altova.CoreTypes
												.integerToString(com.altova.CoreTypes
														.parseInteger(com.altova.CoreTypes
																.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
																		.first(com.altova.functions.Core
																				.filterAttributes(
																						com.altova.functions.Core
																								.createQName(
																										"integerValue",
																										""),
																						owner.node)))))));

				pos++;
				return true;
			}

			/**
			 * Without a description attribute the sequence ends after value, and no empty
			 * valueLabel is written.
			 */
			private boolean moveNext_2() throws java.lang.Exception {
				state = 0;
				if (!com.altova.functions.Core
						.exists(com.altova.functions.Core
								.filterAttributes(
										com.altova.functions.Core
												.createQName(
														"description",
														""),
										owner.node))) {

					state = 0;
					return false;
				}

				current = com.altova.functions.Core
						.createAttribute(
								com.altova.functions.Core
										.createQName(
												"valueLabel",
												""),
								com.altova.functions.Core
										.box(com.altova.CoreTypes
												.nodeToString((com.altova.mapforce.IMFNode) com.altova.functions.Core
														.first(com.altova.functions.Core
																.filterAttributes(
																		com.altova.functions.Core
																				.createQName(
																						"description",
																						""),
																		owner.node)))));
				state = 0;
				pos++;
				return true;
			}

			public void close() {
			}

		}

	}

}
