/*
 * Comparison criteria are enum constants, each overriding comparar(valor1, valor2). When valor2 is
 * a List, IGUAL, MAIOR and MENOR succeed if any element matches, and DIFERENTE negates IGUAL.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.util.List;

public enum TipoCriterio {
	
	IGUAL {
		@Override
		public boolean comparar(Object valor1, Object valor2) {
			if (valor2 instanceof List<?>) {
				List<Object> valores = (List<Object>) valor2;
				for (Object value : valores) {
					// valor1 is dereferenced, so a null first argument throws
					// NullPointerException.
					if (valor1.equals(value)) {
						return true;
					}
				}

				return false;
			}

			return valor1.equals(valor2);
		}
	},
	MAIOR {
		@Override
		@SuppressWarnings("unchecked")
		public boolean comparar(Object valor1, Object valor2) {
			Comparable comparable = (Comparable) valor1;
			if (valor2 instanceof List<?>) {
				List<Object> valores = (List<Object>) valor2;
				for (Object value : valores) {
					// True when valor1 sorts before the element: comparar(3, List.of(1, 5))
					// returns true through the 5, since 3.compareTo(5) is negative.
					if (comparable.compareTo(value) < 0) {
						return true;
					}
				}

				return false;
			}

			return comparable.compareTo(valor2) < 0;
		}
	},
	MENOR {
		@Override
		@SuppressWarnings("unchecked")
		public boolean comparar(Object valor1, Object valor2) {
			Comparable comparable = (Comparable) valor1;
			if (valor2 instanceof List<?>) {
				List<Object> valores = (List<Object>) valor2;
				for (Object value : valores) {
					if (comparable.compareTo(value) > 0) {
						return true;
					}
				}

				return false;
			}

			return comparable.compareTo(valor2) > 0;
		}
	},
	DIFERENTE {
		@Override
		public boolean comparar(Object valor1, Object valor2) {
			// With a List this is true only when no element equals valor1, so an empty list gives
			// true.
			return !IGUAL.comparar(valor1, valor2);
		}
	};

	public abstract boolean comparar(Object valor1, Object valor2);
}
